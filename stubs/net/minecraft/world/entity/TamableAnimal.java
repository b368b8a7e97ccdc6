// Stand-in for Minecraft's TamableAnimal.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Tame, owner and sitting state are plain fields here, unlike Minecraft, which keeps them in
 * synched entity data.
 */
public abstract class TamableAnimal extends AgeableMob {
    private boolean tame, orderedToSit;
    private UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    public boolean m_21824_() { return tame; }
    public void m_21828_(Player player) { tame = true; owner = player.m_20148_(); }
    public UUID m_21805_() { return owner; }
    public LivingEntity m_269323_() { return owner == null ? null : m_9236_().m_46003_(owner); }
    public boolean m_21830_(LivingEntity entity) { return entity == m_269323_(); }
    public boolean m_21827_() { return orderedToSit; }
    public void m_21839_(boolean sit) { orderedToSit = sit; }
}
