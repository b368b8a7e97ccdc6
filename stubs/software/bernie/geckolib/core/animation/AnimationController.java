// Stand-in for GeckoLib's AnimationController.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoEntity> {
    private final AnimationStateHandler<T> handler;
    private RawAnimation currentAnimation;

    /**
     * Name and transition time are ignored here; GeckoLib uses them for lookup and blending.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
        this.handler = handler;
    }
    public void process(float limbSwingAmount) { handler.handle(new AnimationState<>(this, limbSwingAmount)); }
    public void setAnimation(RawAnimation animation) { currentAnimation = animation; }
    public RawAnimation getCurrentRawAnimation() { return currentAnimation; }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoEntity> { PlayState handle(AnimationState<A> state); }
}
