// Stand-in for GeckoLib's AnimationState.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T extends GeoEntity> {
    private final AnimationController<T> controller;
    private final float limbSwingAmount;

    public AnimationState(AnimationController<T> controller, float limbSwingAmount) { this.controller = controller; this.limbSwingAmount = limbSwingAmount; }
    public float getLimbSwingAmount() { return limbSwingAmount; }
    public PlayState setAndContinue(RawAnimation animation) { controller.setAnimation(animation); return PlayState.CONTINUE; }
}
