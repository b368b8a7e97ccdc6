// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public enum RemovalReason { KILLED, DISCARDED }

    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    protected final RandomSource f_19796_ = new RandomSource();
    public int f_19797_;
    protected UUID uuid = UUID.randomUUID();
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private float yRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private RemovalReason removalReason;
    private boolean sprinting, shiftKeyDown;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); }
    protected void m_8097_() {}
    public Level m_9236_() { return level; }
    /**
     * Only counts ticks; Minecraft's tick also updates fire, water and more.
     */
    public void m_8119_() { f_19797_++; }
    public void onAddedToWorld() {}
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_142687_(RemovalReason reason) { removalReason = reason; level.removeEntity(this); }
    public boolean m_213877_() { return removalReason != null; }
    public AABB m_20191_() { double w = type.width / 2; return new AABB(x - w, y, z - w, x + w, y + type.height, z + w); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 movement) { deltaMovement = movement; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float rot) { yRot = rot; }
    /**
     * Pitch is discarded here; Minecraft stores it.
     */
    public void m_146926_(float rot) {}
    public void m_5618_(float rot) {}
    public void m_5616_(float rot) {}
    public void m_6021_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6021_(x, y, z); this.yRot = yRot; }
    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20182_().m_82557_(other.m_20182_())); }
    /**
     * Never in water here, unlike Minecraft.
     */
    public boolean m_20069_() { return false; }
    public boolean m_20142_() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public UUID m_20148_() { return uuid; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch); }
    /**
     * Plays no step sound here, unlike Minecraft.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {}
    public void m_7822_(byte id) {}
    /**
     * Always spawns the item, even for an empty stack or on a client level; Minecraft returns null
     * in both cases.
     */
    public ItemEntity m_19983_(ItemStack stack) { ItemEntity item = new ItemEntity(level, x, y, z, stack); level.m_7967_(item); return item; }
    public boolean m_6087_() { return false; }
    public boolean m_6094_() { return false; }
    /**
     * Step height is ignored here; Minecraft stores it.
     */
    public void m_274367_(float step) {}
}
