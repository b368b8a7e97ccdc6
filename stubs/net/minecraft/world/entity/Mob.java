// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);

    /**
     * Goals are registered on client levels too; Minecraft registers them only on the server.
     */
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); m_8099_(); }
    protected void m_8099_() {}
    protected SoundEvent m_7515_() { return null; }
    public PathNavigation m_21573_() { return navigation; }
    /**
     * Path costs are ignored here; Minecraft stores them.
     */
    public void m_21441_(BlockPathTypes type, float malus) {}
    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }
    public InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        f_21345_.tick();
        m_7023_(navigation.tick());
    }
}
