// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private BlockPos sleepingPos;
    public float limbSwingAmount;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = AttributeSupplier.BY_TYPE.getOrDefault(type, Mob.m_21552_().m_22265_());
        health = m_21233_();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        // Subtracts the full amount at once; Minecraft also applies armor, effects and a hurt
        // cooldown.
        if (m_213877_() || health <= 0) return false;
        m_21153_(health - amount);
        // Removes the entity at once on death; Minecraft waits for the death animation.
        if (health <= 0) m_142687_(RemovalReason.KILLED);
        return true;
    }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    public float m_21223_() { return health; }
    public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }
    public float m_21233_() { return (float) getAttributeValue(Attributes.f_22276_); }
    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(slot(hand)); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(slot(hand), stack); }
    private static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    public boolean m_5803_() { return sleepingPos != null; }
    public Optional<BlockPos> m_21257_() { return Optional.ofNullable(sleepingPos); }
    public void setSleepingPos(BlockPos pos) { sleepingPos = pos; }
    public void m_6862_(boolean jumping) {}

    /**
     * Moves straight by the vector with no gravity or collision, unlike Minecraft.
     */
    public void m_7023_(Vec3 movement) { limbSwingAmount = (float) Math.hypot(movement.x, movement.z); m_6021_(m_20185_() + movement.x, m_20186_(), m_20189_() + movement.z); }
}
