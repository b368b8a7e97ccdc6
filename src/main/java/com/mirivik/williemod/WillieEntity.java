/*
 * Implements a tamable companion creature that runs almost entirely on countdown timers. An
 * untamed one may become tamed by eating an item that isSeedStack accepts. A tamed one follows its
 * owner, carries light sources, hugs, zones out, sleeps near the owner and fakes death instead of
 * dying. Server-side changes happen mainly in m_8119_ each tick and in m_6071_ on player clicks.
 * Timers and flags the client must animate are kept in synced entity data, so registerControllers
 * can choose one animation from them. WillieData records, per owner UUID, whether a tamed one is
 * alive; onAddedToWorld, scheduleReturnSpawn and m_142687_ keep that record and start respawn
 * timers when one is removed.
 */
package com.mirivik.williemod;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeMod;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * GeckoLib entity whose animation is chosen each frame from the synced flags and timers below.
 */
public class WillieEntity extends TamableAnimal implements GeoEntity {
    /**
     * Per-instance GeckoLib animation cache, handed back from getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /* SYNCHED DATA ACCESSORS */
    private static final EntityDataAccessor<Boolean> IS_HUGGING = SynchedEntityData.m_135353_(WillieEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Like IS_HUGGING above, each accessor gets its default in m_8097_ and is synced to clients,
     * so the animation controller on the client reads the same flags and timers that the server
     * sets.
     */
    private static final EntityDataAccessor<Boolean> IS_SCARING = SynchedEntityData.m_135353_(WillieEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Set to 40 whenever a scream starts. m_8119_ counts it down on the server and clears
     * IS_SCARING once it is zero. The panic and avoid goals wait for zero, and m_7023_ freezes
     * movement while scaring, so the creature screams in place before it flees.
     */
    private static final EntityDataAccessor<Integer> SCARE_ANIM_TIMER = SynchedEntityData.m_135353_(WillieEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> IS_SLEEPING = SynchedEntityData.m_135353_(WillieEntity.class, EntityDataSerializers.f_135035_);
    /**
     * isEating is simply this value being above zero. It is set to 90 when a seed is taken, and
     * the tick where it reads 1 clears the hand and resolves any pending tame.
     */
    private static final EntityDataAccessor<Integer> EAT_ANIM_TIMER = SynchedEntityData.m_135353_(WillieEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Started at 80. While above 10 the "going to sleep" animation plays, during the last 10 ticks
     * the sleep loop plays, and when it reaches 1 the server sets IS_SLEEPING.
     */
    private static final EntityDataAccessor<Integer> FALL_ASLEEP_TIMER = SynchedEntityData.m_135353_(WillieEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Started at 140. At 140 the client is told to stop sounds and the waking sound plays.
     * IS_SLEEPING is only cleared once the value is 40 or less, so the creature still counts as
     * sleeping for the first 100 ticks of waking.
     */
    private static final EntityDataAccessor<Integer> WAKE_UP_TIMER = SynchedEntityData.m_135353_(WillieEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Once set, damage is refused, movement and rotation are frozen, and after 280 ticks the
     * entity is removed. Nothing in this class sets it back to false.
     */
    private static final EntityDataAccessor<Boolean> FAKE_DEATH = SynchedEntityData.m_135353_(WillieEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Set to 25 when the creature stops sitting; blocks both follow goals and movement until it
     * runs out.
     */
    private static final EntityDataAccessor<Integer> GET_UP_TIMER = SynchedEntityData.m_135353_(WillieEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> IS_ZONING_OUT = SynchedEntityData.m_135353_(WillieEntity.class, EntityDataSerializers.f_135035_);

    /* INTERNAL STATE VARIABLES */
    private int fakeDeathTicks = 0;
    /**
     * Set to 200 when a player hits an untamed one. It feeds the avoid-player predicate and makes
     * the walk animation play as a run.
     */
    private int panicTimer = 0;
    /**
     * Server-side reference to the player being hugged. It is only meaningful while IS_HUGGING is
     * set and is nulled when the hug ends.
     */
    private Player huggingPlayer = null;
    /**
     * The hugging player's yaw, captured at hug start, so the pose stays fixed even if the player
     * turns.
     */
    private float lockedYaw = 0;
    /**
     * Block position of the light block last placed by handleDynamicLight. It is kept so that
     * block can be removed when the creature moves, drops its light or is removed.
     */
    private BlockPos lastLightPos = null;

    /**
     * Counts down from HUG_DURATION_TICKS; the hug ends when it reaches zero.
     */
    private int hugTimer = 0;
    /**
     * Gap between sleep sounds; reset to 80 after each sound.
     */
    private int sleepSoundCooldown = 0;
    /**
     * Limits hurt sounds to one per 10 ticks however often damage arrives.
     */
    private int hurtSoundCooldown = 0;
    /**
     * Remaining ticks of a zone-out; clearing IS_ZONING_OUT is tied to this reaching zero.
     */
    private int zoneOutTimer = 0;
    /**
     * Ticks of continuous navigation while following; after 40 it gives a chance to zone out.
     */
    private int followSessionTicks = 0;
    /**
     * Ticks the owner has neither moved nor turned; 3600 of them start falling asleep.
     */
    private int ownerAfkTicks = 0;
    /**
     * Owner position and yaw from the last tick they changed, used to detect a still owner.
     */
    private Vec3 lastOwnerPos = Vec3.f_82478_;
    private float lastOwnerYRot = 0;
    /**
     * Countdown started at 140 by a scream. While positive, an untamed one panics and avoids
     * players, and at zero it is removed with a respawn scheduled.
     */
    private int fleeAndDespawnTimer = 0;
    /**
     * Ticks spent untamed; at 1200 it screams and starts fleeing.
     */
    private int wildTimer = 0;
    /**
     * UUID of the player whose seed is being eaten. It is only acted on when the eating timer
     * ends, so taming is decided after the eating animation.
     */
    private UUID pendingTamePlayerUuid = null;

    /**
     * Number of ticks the player is held in place during a hug.
     */
    private static final int HUG_DURATION_TICKS = 78;

    /**
     * FOLLOW_START and FOLLOW_STOP go to the priority-6 follow goal. FOLLOW_MAX is the distance
     * beyond which m_8119_ teleports the creature onto its owner.
     */
    private static final float FOLLOW_START = 10.0f;
    private static final float FOLLOW_STOP = 5.0f;
    private static final float FOLLOW_MAX = 16.0f;

    /**
     * Adjusts pathfinding: water, walkable doors and DAMAGE_OTHER cells cost nothing extra, while
     * fences get -1 so the path finder never routes through them.
     */
    protected WillieEntity(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.m_21441_(BlockPathTypes.WALKABLE_DOOR, 0.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_OTHER, 0.0F);
        this.m_21441_(BlockPathTypes.FENCE, -1.0F);
        this.m_274367_(1.25F);
    }

    /**
     * Runs on the server when a tamed, owned one enters the level. If another tamed one with the
     * same owner lies within a 256-block inflation of its box, this newcomer discards itself,
     * leaving the existing one. Otherwise it marks the owner's entry alive in WillieData.
     */
    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        if (!this.m_9236_().f_46443_ && this.m_21824_() && this.m_21805_() != null) {
            List<WillieEntity> others = this.m_9236_().m_6443_(WillieEntity.class, this.m_20191_().m_82400_(256.0D),
                    e -> e != this && e.m_21824_() && e.m_21805_() != null && e.m_21805_().equals(this.m_21805_()));
            if (!others.isEmpty()) {
                this.m_146870_();
                return;
            }
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                WillieData.get(serverLevel).setWillieAlive(this.m_21805_(), true);
            }
        }
    }

    @Override
    public boolean m_6087_() { return !this.m_213877_(); }

    @Override
    public boolean m_6094_() { return true; }

    /**
     * Returning null leaves these two sound hooks silent. Hurt sounds are played directly in
     * m_6469_ under hurtSoundCooldown instead.
     */
    @Nullable
    @Override
    protected SoundEvent m_7515_() { return null; }

    @Nullable @Override protected SoundEvent m_7975_(DamageSource damageSourceIn) { return null; }
    /**
     * Used by the fake-death branch of m_6469_ rather than by any superclass hook.
     */
    protected SoundEvent getDeathSoundEvent() { return SoundEvent.m_262824_(new ResourceLocation("williemod", "williedie")); }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_12393_, 0.15F, 1.0F);
    }

    /**
     * Id 99 is the entity event that m_8119_ broadcasts when WAKE_UP_TIMER is at 140. Any other id
     * goes to the superclass handler.
     */
    @Override
    public void m_7822_(byte id) {
        if (id == 99) stopSnoringClientSide();
        else super.m_7822_(id);
    }

    /**
     * Kept in its own client-only method so the Minecraft client class is only touched on the
     * client side. It stops sounds in the NEUTRAL category.
     */
    @OnlyIn(Dist.CLIENT)
    private void stopSnoringClientSide() {
        Minecraft.m_91087_().m_91106_().m_120386_(null, SoundSource.NEUTRAL);
    }

    /**
     * The order of checks decides the outcome. Fake death refuses all damage. Any hit cancels
     * zoning out and the follow session. An untamed one hit by a player screams (once per flee)
     * and takes normal damage, so it can really die. Otherwise a hit that would kill becomes a
     * fake death. A hit that does not kill wakes a sleeper.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.f_19804_.m_135370_(FAKE_DEATH)) return false;

        this.setZoningOut(false);
        this.zoneOutTimer = 0;
        this.followSessionTicks = 0;

        // Throttled to one sound per 10 ticks through hurtSoundCooldown, which m_8119_ counts
        // down.
        if (!this.m_9236_().f_46443_ && this.hurtSoundCooldown <= 0) {
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    SoundEvent.m_262824_(new ResourceLocation("williemod", "hurt")), SoundSource.NEUTRAL, 1.0F, 1.0F);
            this.hurtSoundCooldown = 10;
        }

        if (!this.m_21824_() && source.m_7639_() instanceof Player && !this.m_9236_().f_46443_) {
            // The guard stops repeated hits from restarting the scream and flee timers while a
            // flee is already running.
            if (this.fleeAndDespawnTimer <= 0) {
                this.setScaring(true);
                this.setScareAnimTimer(40);
                this.m_5496_(SoundEvent.m_262824_(new ResourceLocation("williemod", "scare")), 1.0F, 1.0F);
                this.panicTimer = 200;
                this.fleeAndDespawnTimer = 140;
            }
            return super.m_6469_(source, amount);
        }

        // Example: with 5 health and a 6-damage hit, health is set to 0.1 and the hit is refused,
        // so the creature never reaches zero health this way.
        if (amount >= this.m_21223_() && !this.m_9236_().f_46443_) {
            this.m_21153_(0.1F);
            this.f_19804_.m_135381_(FAKE_DEATH, true);
            this.setHugging(false);
            this.m_21573_().m_26573_();
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), getDeathSoundEvent(), SoundSource.NEUTRAL, 1.0F, 1.0F);
            return false;
        }

        // Starts the 140-tick wake-up; IS_SLEEPING stays true until the timer falls to 40.
        if (this.m_5803_() || this.getFallAsleepTimer() > 0) {
            this.setSleeping(false);
            this.setFallAsleepTimer(0);
            this.setWakeUpTimer(140);
        }
        return super.m_6469_(source, amount);
    }

    /**
     * Unless m_20069_ holds, any of the busy states zero the velocity and stop navigation. It
     * still passes a zero vector to the superclass so that its per-tick movement handling runs,
     * just with no input.
     */
    @Override
    public void m_7023_(Vec3 travelVector) {
        boolean frozen = !this.m_20069_() && (isEating() || isHugging() || this.f_19804_.m_135370_(FAKE_DEATH) ||
                this.m_5803_() || this.getFallAsleepTimer() > 0 || isScaring() || this.getGetUpTimer() > 0);
        if (frozen) {
            this.m_20256_(Vec3.f_82478_);
            this.m_21573_().m_26573_();
            super.m_7023_(Vec3.f_82478_);
            return;
        }
        super.m_7023_(travelVector);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.28D) ///// ==== MOVEMENT SPEED
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(ForgeMod.SWIM_SPEED.get(), 4.5D);
    }

    /**
     * Lower numbers win. Two follow goals split on isHoldingLight: priority 1 keeps close (3 and
     * 2) while holding a light, and priority 6 keeps loosely (10 and 5) otherwise. The panic,
     * avoid and stroll goals only apply to untamed ones, and the look goals pause while zoning
     * out.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        // Close-follow mode while carrying a light, so the light stays near the owner; it is
        // skipped while sitting, getting up or zoning out.
        this.f_21345_.m_25352_(1, new FollowOwnerGoal(this, 1.3D, 3.0F, 2.0F, false) {
            @Override public boolean m_8036_() {
                if (WillieEntity.this.m_269323_() == null) return false;
                return WillieEntity.this.isHoldingLight() && WillieEntity.this.m_21824_() && !WillieEntity.this.m_21827_() &&
                        WillieEntity.this.getGetUpTimer() <= 0 && !WillieEntity.this.isZoningOut() && super.m_8036_();
            }
            @Override public boolean m_8045_() {
                if (WillieEntity.this.m_269323_() == null) return false;
                return WillieEntity.this.isHoldingLight() && WillieEntity.this.m_21824_() && !WillieEntity.this.m_21827_() &&
                        WillieEntity.this.getGetUpTimer() <= 0 && !WillieEntity.this.isZoningOut() && super.m_8045_();
            }
            @Override public void m_8037_() {
                super.m_8037_();
                // Speeds up to 1.8 while the owner satisfies m_20069_.
                if (WillieEntity.this.m_269323_() instanceof Player owner && owner.m_20069_()) {
                    WillieEntity.this.m_21573_().m_26517_(1.8D);
                }
            }
        });

        // Overridden so panic is driven by fleeAndDespawnTimer rather than by the superclass's own
        // start test, and only after the scream animation ends.
        this.f_21345_.m_25352_(2, new PanicGoal(this, 1.8D) {
            @Override public boolean m_8036_() {
                return !WillieEntity.this.m_21824_() && WillieEntity.this.fleeAndDespawnTimer > 0 && WillieEntity.this.getScareAnimTimer() <= 0;
            }
        });

        // The predicate ignores the player it is given and tests only this creature's own state,
        // so every player within 30 blocks is avoided while a panic or flee is running.
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Player.class, 30.0f, 1.6D, 1.8D,
                entity -> !this.m_21824_() && (this.panicTimer > 0 || this.fleeAndDespawnTimer > 0) && this.getScareAnimTimer() <= 0));

        // Wandering is limited to untamed ones not holding a light.
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.6D) {
            @Override public boolean m_8036_() { return !WillieEntity.this.m_21824_() && !WillieEntity.this.isHoldingLight() && super.m_8036_(); }
        });

        this.f_21345_.m_25352_(5, new SitWhenOrderedToGoal(this));

        // Loose follow used when not carrying a light. It is blocked by any sleep stage, fake
        // death, sitting, getting up or zoning out.
        this.f_21345_.m_25352_(6, new FollowOwnerGoal(this, 1.1D, FOLLOW_START, FOLLOW_STOP, false) {

            //// speed modifiers here ====== ONLY USED WHEN FAR FROM PLAYER
            @Override public void m_8037_() {
                if (WillieEntity.this.m_269323_() == null) return;
                super.m_8037_();
                if (WillieEntity.this.m_269323_() instanceof Player owner) {
                    // Example: a sprinting owner gives 1.4, a walking one 1.1, and an owner for
                    // whom m_20069_ holds overrides both with 1.7.
                    double speedMod = owner.m_20142_() ? 1.4D : 1.1D;
                    if (owner.m_20069_()) speedMod = 1.7D;
                    WillieEntity.this.m_21573_().m_26517_(speedMod);
                }
            }
            @Override public boolean m_8036_() {
                if (WillieEntity.this.m_269323_() == null) return false;
                boolean isTickingSleep = WillieEntity.this.m_5803_() || WillieEntity.this.getWakeUpTimer() > 0 || WillieEntity.this.getFallAsleepTimer() > 0;
                return WillieEntity.this.m_21824_() && !isTickingSleep && !WillieEntity.this.f_19804_.m_135370_(FAKE_DEATH) &&
                        !WillieEntity.this.m_21827_() && WillieEntity.this.getGetUpTimer() <= 0 && !WillieEntity.this.isZoningOut() &&
                        !WillieEntity.this.isHoldingLight() && super.m_8036_();
            }
            @Override public boolean m_8045_() {
                if (WillieEntity.this.m_269323_() == null) return false;
                boolean isTickingSleep = WillieEntity.this.m_5803_() || WillieEntity.this.getWakeUpTimer() > 0 || WillieEntity.this.getFallAsleepTimer() > 0;
                return WillieEntity.this.m_21824_() && !isTickingSleep && !WillieEntity.this.f_19804_.m_135370_(FAKE_DEATH) &&
                        !WillieEntity.this.m_21827_() && WillieEntity.this.getGetUpTimer() <= 0 && !WillieEntity.this.isZoningOut() &&
                        !WillieEntity.this.isHoldingLight() && super.m_8045_();
            }
        });

        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 8.0F, 0.02F) {
            @Override public boolean m_8036_() { return !WillieEntity.this.isZoningOut() && super.m_8036_(); }
        });

        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this) {
            @Override public boolean m_8036_() { return super.m_8036_() && !WillieEntity.this.m_5803_() && WillieEntity.this.getFallAsleepTimer() == 0 && !WillieEntity.this.m_21827_() && !WillieEntity.this.isZoningOut(); }
        });
    }

    /**
     * Per-tick driver. The server-only block handles taming decay, following, item pickup, zoning
     * out, despawn, lights, sleep triggers, sounds and hugs. The timers after it run on both
     * sides.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Decremented on both sides, though only the server reads it.
        if (hurtSoundCooldown > 0) hurtSoundCooldown--;

        // Fake death pins motion (unless in water) and rotation every tick and returns early, so
        // no other logic or timer runs. After 280 ticks the server schedules a respawn and removes
        // the entity with reason KILLED.
        if (this.f_19804_.m_135370_(FAKE_DEATH)) {
            this.fakeDeathTicks++;
            if (!this.m_20069_()) this.m_20256_(Vec3.f_82478_);
            this.m_146926_(0); this.m_5618_(this.m_146908_()); this.m_5616_(this.m_146908_());
            if (this.fakeDeathTicks >= 280 && !this.m_9236_().f_46443_) {
                scheduleReturnSpawn(7200);
                this.m_142687_(Entity.RemovalReason.KILLED);
            }
            return;
        }

        if (!this.m_9236_().f_46443_) {
            // Because of the fleeAndDespawnTimer guard, the 1200-tick scream fires once. The flee
            // that follows removes the creature when it ends.
            if (!this.m_21824_()) {
                this.wildTimer++;
                if (this.wildTimer >= 1200 && this.fleeAndDespawnTimer <= 0) {
                    this.setScaring(true); this.setScareAnimTimer(40);
                    this.m_5496_(SoundEvent.m_262824_(new ResourceLocation("williemod", "scare")), 1.0F, 1.0F);
                    this.fleeAndDespawnTimer = 140;
                }
            } else { this.wildTimer = 0; }

            // Teleports straight onto the owner when more than FOLLOW_MAX (16) away, unless it is
            // sitting or in any sleep stage.
            if (this.m_21824_() && !this.m_21827_() && this.m_269323_() != null && !this.m_5803_() && this.getFallAsleepTimer() == 0 && this.m_20270_(this.m_269323_()) > FOLLOW_MAX) {
                LivingEntity owner = this.m_269323_();
                this.m_6021_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
                this.m_21573_().m_26573_();
            }

            if (this.m_21824_() && !this.m_21827_() && !this.m_5803_() && !this.isZoningOut()) {
                // Each tick that navigation is active counts toward a session. From tick 40 on,
                // each tick has a one-in-ten draw that stops the creature for 60 plus a random
                // draw of ticks (a draw of 25 gives 85).
                if (!this.m_21573_().m_26571_()) {
                    this.followSessionTicks++;
                    if (this.followSessionTicks >= 40 && this.f_19796_.m_188503_(10) == 0) {
                        this.setZoningOut(true); this.zoneOutTimer = 60 + this.f_19796_.m_188503_(100);
                        this.m_21573_().m_26573_(); this.followSessionTicks = 0;
                    }
                } else { this.followSessionTicks = 0; }
            }

            // Every 10 ticks it scans a box inflated by 3. The first light source found goes into
            // an empty hand as a copy of the whole stack. The first seed replaces the held item
            // (dropping it), starts eating and takes one seed from the stack. The break runs
            // whether or not the stack emptied, so one item entity is handled per scan.
            if (this.m_21824_() && this.f_19797_ % 10 == 0) {
                boolean handEmpty = this.m_6844_(EquipmentSlot.MAINHAND).m_41619_();
                List<ItemEntity> nearbyItems = this.m_9236_().m_45976_(ItemEntity.class, this.m_20191_().m_82400_(3.0D));
                for (ItemEntity itemEntity : nearbyItems) {
                    ItemStack stack = itemEntity.m_32055_();
                    if (handEmpty && isLightSource(stack)) {
                        this.m_8061_(EquipmentSlot.MAINHAND, stack.m_41777_());
                        this.m_5496_(SoundEvents.f_12019_, 0.5F, 1.0F);
                        itemEntity.m_146870_(); break;
                    }
                    // Seeds picked up this way never set pendingTamePlayerUuid, and this scan only
                    // runs once tamed, so ground seeds can heal but never tame.
                    if (!this.isEating() && isSeedStack(stack)) {
                        ItemStack held = this.m_6844_(EquipmentSlot.MAINHAND);
                        if (!held.m_41619_()) this.m_19983_(held);
                        ItemStack seedCopy = stack.m_41777_(); seedCopy.m_41764_(1);
                        this.m_8061_(EquipmentSlot.MAINHAND, seedCopy);
                        this.setEatAnimTimer(90);
                        this.m_5496_(SoundEvent.m_262824_(new ResourceLocation("williemod", "eating")), 1.0F, 1.0F);
                        stack.m_41774_(1);
                        if (stack.m_41619_()) itemEntity.m_146870_(); break;
                    }
                }
            }

            // Random zone-out only happens when the creature is otherwise idle. While it lasts,
            // zoneOutTimer counts down; otherwise a one-in-1500 draw starts 40 plus a draw of
            // ticks. The yaw shifts by a random float times 180 minus 90, e.g. 0.25 gives -45
            // degrees. Holding a light cancels zoning out.
            if (this.m_21824_() && !this.m_5803_() && !this.m_21827_() && !this.isEating() && !this.isHugging() && !this.isHoldingLight()) {
                if (this.zoneOutTimer > 0) {
                    this.zoneOutTimer--; if (this.zoneOutTimer <= 0) this.setZoningOut(false);
                } else if (this.f_19796_.m_188503_(1500) == 0) {
                    this.setZoningOut(true); this.zoneOutTimer = 40 + this.f_19796_.m_188503_(80);
                    this.m_21573_().m_26573_();
                    float randomYaw = this.m_146908_() + (this.f_19796_.m_188501_() * 180.0F - 90.0F);
                    this.m_146922_(randomYaw); this.m_5616_(randomYaw);
                }
            } else if (this.isHoldingLight()) { this.setZoningOut(false); this.zoneOutTimer = 0; }

            // When the flee countdown ends, the respawn is scheduled and the entity is removed.
            // The return skips the rest of this tick.
            if (this.fleeAndDespawnTimer > 0) {
                this.fleeAndDespawnTimer--;
                if (this.fleeAndDespawnTimer <= 0) { scheduleReturnSpawn(7200); this.m_146870_(); return; }
            }

            // Runs every server tick so the light block follows the creature's block position.
            handleDynamicLight();

            if (this.m_21824_() && this.m_269323_() instanceof Player owner) {
                // Counts as moved if the value from m_82557_ against the stored position exceeds
                // 0.001 or the yaw changed by more than 1 degree. Only then is the baseline
                // refreshed, so slow drifting still resets the count.
                boolean moved = owner.m_20182_().m_82557_(this.lastOwnerPos) > 0.001 || Math.abs(owner.m_146908_() - this.lastOwnerYRot) > 1.0F;
                if (moved) { this.ownerAfkTicks = 0; this.lastOwnerPos = owner.m_20182_(); this.lastOwnerYRot = owner.m_146908_(); }
                else {
                    this.ownerAfkTicks++;
                    // After 3600 still ticks, sleep starts unless it is already in a sleep stage,
                    // the owner is sleeping or it is sitting.
                    if (this.ownerAfkTicks >= 3600 && !this.m_5803_() && this.getFallAsleepTimer() == 0 && this.getWakeUpTimer() == 0 && !owner.m_5803_() && !this.m_21827_())
                        this.setFallAsleepTimer(80);
                }
                // A sleeping owner starts the fall-asleep timer and moves the creature to the foot
                // of the owner's bed. The zero checks stop this from restarting each tick or
                // during wake-up.
                if (owner.m_5803_() && !this.m_5803_() && this.getFallAsleepTimer() == 0 && this.getWakeUpTimer() == 0) {
                    this.setFallAsleepTimer(80); teleportToBedFoot(owner);
                }
            }

            if (this.m_5803_() && this.getWakeUpTimer() <= 0) {
                // A sound plays, then the cooldown counts 80 down to 0 over 80 ticks, so sounds
                // repeat every 81 ticks.
                if (this.sleepSoundCooldown <= 0) {
                    this.m_5496_(SoundEvent.m_262824_(new ResourceLocation("williemod", "williesleep")), 1.0F, 1.0F);
                    this.sleepSoundCooldown = 80;
                } else { this.sleepSoundCooldown--; }
            }

            // With the timer at 40, the flag clears on the 41st tick, once the timer already reads
            // zero.
            if (this.isScaring()) {
                int animTime = this.getScareAnimTimer();
                if (animTime > 0) this.setScareAnimTimer(animTime - 1);
                else this.setScaring(false);
            }
            if (this.panicTimer > 0) this.panicTimer--;

            // Each tick the player is teleported 0.65 blocks from the creature along lockedYaw
            // plus 90 degrees, and the creature turns to lockedYaw plus 180. Example: lockedYaw 0
            // gives cos 0 and sin 1, so the player stands at z minus 0.65. An upward player
            // velocity above 0.1 (a jump) ends the hug early.
            if (this.isHugging() && this.huggingPlayer != null) {
                boolean playerJumped = this.huggingPlayer.m_20184_().f_82480_ > 0.1;
                if (!playerJumped && this.hugTimer > 0) {
                    this.hugTimer--;
                    double rad = Math.toRadians(this.lockedYaw + 90.0f);
                    this.huggingPlayer.m_6021_(this.m_20185_() - (Math.cos(rad) * 0.65), this.m_20186_(), this.m_20189_() - (Math.sin(rad) * 0.65));
                    this.m_146922_(this.lockedYaw + 180.0f); this.m_5618_(this.lockedYaw + 180.0f); this.m_5616_(this.lockedYaw + 180.0f);
                } else { this.setHugging(false); this.huggingPlayer = null; }
            }
        }
        // Runs on both sides so the client animation advances too. The sound plays on the first
        // tick (value 80), and only the server turns the 1 into IS_SLEEPING.
        if (this.getFallAsleepTimer() > 0) {
            int current = this.getFallAsleepTimer();
            if (current == 80) this.m_5496_(SoundEvent.m_262824_(new ResourceLocation("williemod", "fallasleep")), 1.0F, 1.0F);
            this.setFallAsleepTimer(current - 1);
            if (current <= 1 && !this.m_9236_().f_46443_) this.setSleeping(true);
        }
        if (this.getWakeUpTimer() > 0) {
            int current = this.getWakeUpTimer();
            // At 140 the server broadcasts event 99, which m_7822_ turns into a client-side stop
            // of neutral sounds, before the waking sound starts.
            if (current == 140) {
                if (!this.m_9236_().f_46443_) this.m_9236_().m_7605_(this, (byte) 99);
                this.m_5496_(SoundEvent.m_262824_(new ResourceLocation("williemod", "wakingup")), 1.0F, 1.0F);
            }
            this.setWakeUpTimer(current - 1);
            if (current <= 40 && !this.m_9236_().f_46443_) this.setSleeping(false);
        }
        if (this.getGetUpTimer() > 0) this.setGetUpTimer(this.getGetUpTimer() - 1);
        if (this.isEating()) {
            int currentEatTimer = this.getEatAnimTimer();
            // On the last eating tick the server empties the hand. For an untamed one fed by hand,
            // a one-in-two draw decides between taming to the feeder and registering them as alive
            // in WillieData, or the other event byte. The pending UUID is cleared either way, even
            // when the feeder is no longer found. A tamed one below max health heals 4, e.g. 12 of
            // 20 becomes 16.
            if (currentEatTimer == 1 && !this.m_9236_().f_46443_) {
                this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
                if (!this.m_21824_() && this.pendingTamePlayerUuid != null) {
                    Player tamer = this.m_9236_().m_46003_(this.pendingTamePlayerUuid);
                    if (tamer != null) {
                        if (this.f_19796_.m_188503_(2) == 0) {
                            this.m_21828_(tamer); this.m_21839_(false); this.wildTimer = 0;
                            this.m_9236_().m_7605_(this, (byte) 7);
                            if (this.m_9236_() instanceof ServerLevel sl) WillieData.get(sl).setWillieAlive(tamer.m_20148_(), true);
                        } else { this.m_9236_().m_7605_(this, (byte) 6); }
                    }
                    this.pendingTamePlayerUuid = null;
                }
                if (this.m_21824_() && this.m_21223_() < this.m_21233_()) this.m_5634_(4.0F);
            }
            this.setEatAnimTimer(currentEatTimer - 1);
        }
    }

    /**
     * Uses the owner's bed position if present. If that block is a BedBlock, it steps one block
     * opposite its facing and places the creature at the block centre, 0.5625 (9/16) above the
     * block's base. If no bed is found, nothing moves, but the sleep timer already started.
     */
    private void teleportToBedFoot(Player owner) {
        owner.m_21257_().ifPresent(bedPos -> {
            BlockState state = this.m_9236_().m_8055_(bedPos);
            if (state.m_60734_() instanceof BedBlock) {
                Direction facing = state.m_61143_(BedBlock.f_54117_);
                BlockPos footPos = bedPos.m_121945_(facing.m_122424_());
                this.m_6021_(footPos.m_123341_() + 0.5, footPos.m_123342_() + 0.5625, footPos.m_123343_() + 0.5);
            }
        });
    }

    /**
     * The branches are checked in order. Fake death refuses everything. Seeds come first: anyone
     * may feed an untamed one, but only the owner may feed a tamed one, and only when it is hurt.
     * Untamed ones accept nothing else. Any player sneaking with an empty hand can start a hug.
     * The rest is owner-only: swapping lights, waking, and toggling sit.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        ItemStack heldByWillie = this.m_6844_(EquipmentSlot.MAINHAND);
        if (this.f_19804_.m_135370_(FAKE_DEATH)) return InteractionResult.FAIL;

        if (isSeedStack(itemstack) && !this.isEating()) {
            if (!this.m_21824_() || this.m_21830_(player)) {
                if (this.m_21824_() && this.m_21223_() >= this.m_21233_()) return InteractionResult.PASS;
                if (!heldByWillie.m_41619_()) this.m_19983_(heldByWillie);
                ItemStack seedCopy = itemstack.m_41777_(); seedCopy.m_41764_(1);
                this.m_8061_(EquipmentSlot.MAINHAND, seedCopy);
                this.setEatAnimTimer(90);
                this.m_5496_(SoundEvent.m_262824_(new ResourceLocation("williemod", "eating")), 1.0F, 1.0F);
                if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
                // Tamed ones heal 4 now and may heal 4 more when eating ends; for example, health
                // 10 becomes 14, then 18.
                if (!this.m_21824_()) { this.pendingTamePlayerUuid = player.m_20148_(); } else { this.m_5634_(4.0F); }
                return InteractionResult.SUCCESS;
            }
        }

        if (!this.m_21824_()) return InteractionResult.PASS;

        if (player.m_6144_() && itemstack.m_41619_() && !this.isHugging() && !this.m_5803_() && this.getFallAsleepTimer() == 0 && this.getWakeUpTimer() == 0) {
            this.setHugging(true); this.hugTimer = HUG_DURATION_TICKS; this.huggingPlayer = player;
            this.lockedYaw = player.m_146908_();
            this.m_5496_(SoundEvent.m_262824_(new ResourceLocation("williemod", "hug")), 1.0F, 1.0F);
            return InteractionResult.SUCCESS;
        }

        if (this.m_21830_(player)) {
            this.setZoningOut(false); this.zoneOutTimer = 0;

            if (this.isHoldingLight()) {
                // With a light held: an empty player hand takes it back, a stack m_41656_ accepts
                // tops up the creature's stack, and anything else makes it drop its light. Example
                // top-up: the creature has 10 of a max of 64 and the player has 60, so space is
                // 54, toAdd is 54, the creature ends with 64 and the player with 6.
                if (itemstack.m_41619_()) { player.m_21008_(hand, heldByWillie.m_41777_()); this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_); }
                else if (ItemStack.m_41656_(heldByWillie, itemstack)) {
                    int space = heldByWillie.m_41741_() - heldByWillie.m_41613_();
                    int toAdd = Math.min(space, itemstack.m_41613_());
                    heldByWillie.m_41769_(toAdd); itemstack.m_41774_(toAdd);
                } else { this.m_19983_(heldByWillie.m_41777_()); this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_); }
                return InteractionResult.SUCCESS;
            }

            if (player.m_6144_() && isLightSource(itemstack)) {
                // Sneaking with a light hands over the whole stack and stops navigation, so the
                // close-follow goal takes over next tick. If the hand is already full, nothing
                // happens here.
                if (heldByWillie.m_41619_()) { this.m_8061_(EquipmentSlot.MAINHAND, itemstack.m_41777_()); itemstack.m_41764_(0); this.m_21573_().m_26573_(); return InteractionResult.SUCCESS; }
            } else if (!player.m_6144_()) {
                // A plain click on a sleeper, or one falling asleep, starts the 140-tick wake-up
                // instead of toggling sit.
                if (this.m_5803_() || this.getFallAsleepTimer() > 0) { this.setFallAsleepTimer(0); this.setWakeUpTimer(140); return InteractionResult.SUCCESS; }
                if (!this.isHugging() && !isSeedStack(itemstack)) {
                    boolean wasSitting = this.m_21827_();
                    this.m_21839_(!wasSitting); this.m_6862_(false); this.m_21573_().m_26573_();
                    // Standing up starts a 25-tick get-up that blocks following and movement.
                    if (wasSitting) this.setGetUpTimer(25);
                    return InteractionResult.SUCCESS;
                }
            }
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Matches exactly five item constants; both the pickup scan and m_6071_ use it to start
     * eating.
     */
    private boolean isSeedStack(ItemStack stack) {
        return stack.m_150930_(Items.f_42404_) || stack.m_150930_(Items.f_42577_) || stack.m_150930_(Items.f_42578_) || stack.m_150930_(Items.f_42733_) || stack.m_150930_(Items.f_271133_);
    }

    /**
     * Block items count when their block's default state gives a positive m_60791_ value;
     * otherwise three specific non-block items qualify. An empty stack is never a light source.
     */
    private boolean isLightSource(ItemStack stack) {
        if (stack.m_41619_()) return false;
        if (stack.m_41720_() instanceof BlockItem bi) return bi.m_40614_().m_49966_().m_60791_() > 0;
        return stack.m_150930_(Items.f_42000_) || stack.m_150930_(Items.f_42053_) || stack.m_150930_(Items.f_151079_);
    }

    /**
     * While a light is held, the old light block is removed once the creature leaves that
     * position. A light block at level 15 is placed only where m_60795_ holds for the current
     * block, so other blocks are never overwritten. Dropping the light removes the last one
     * placed.
     */
    private void handleDynamicLight() {
        BlockPos currentPos = this.m_20183_();
        if (this.isHoldingLight()) {
            if (this.lastLightPos != null && !this.lastLightPos.equals(currentPos)) removeLight(this.lastLightPos);
            if (this.m_9236_().m_8055_(currentPos).m_60795_()) {
                this.m_9236_().m_7731_(currentPos, Blocks.f_152480_.m_49966_().m_61124_(LightBlock.f_153657_, 15), 3);
                this.lastLightPos = currentPos;
            }
        } else if (this.lastLightPos != null) { removeLight(this.lastLightPos); this.lastLightPos = null; }
    }

    /**
     * Only a block still of the light type is replaced, so anything put there since is left alone.
     */
    private void removeLight(BlockPos pos) {
        if (this.m_9236_().m_8055_(pos).m_60713_(Blocks.f_152480_)) this.m_9236_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /**
     * Checked every tick by goals, zoning-out logic and animations, so giving or taking the held
     * light switches behaviour at once.
     */
    public boolean isHoldingLight() { return isLightSource(this.m_6844_(EquipmentSlot.MAINHAND)); }

    /**
     * For an owned one, that owner's respawn timer starts and they are marked not alive. For an
     * ownerless one, every player in the level with no tamed one within 256 blocks gets a respawn
     * timer and is marked not alive.
     */
    private void scheduleReturnSpawn(int ticks) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            UUID targetUuid = this.m_21805_();
            if (targetUuid == null) {
                for(Player p : serverLevel.m_6907_()) {
                    if (!serverLevel.m_6443_(WillieEntity.class, p.m_20191_().m_82400_(256.0D), e -> e.m_21824_() && p.m_20148_().equals(e.m_21805_())).isEmpty()) continue;
                    WillieData.get(serverLevel).startRespawnTimer(p.m_20148_()); WillieData.get(serverLevel).setWillieAlive(p.m_20148_(), false); }
            } else {
                WillieData.get(serverLevel).startRespawnTimer(targetUuid);
                WillieData.get(serverLevel).setWillieAlive(targetUuid, false);
            }
        }
    }

    /**
     * Marks the owner not alive only when no other tamed one with the same owner is within 256
     * blocks. This way, a duplicate that discards itself in onAddedToWorld does not clear the
     * survivor's record. The placed light block is removed so it is not left behind.
     */
    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        if (!this.m_9236_().f_46443_ && this.m_21824_() && this.m_21805_() != null && this.m_9236_() instanceof ServerLevel sl
                && sl.m_6443_(WillieEntity.class, this.m_20191_().m_82400_(256.0D), e -> e != this && e.m_21824_() && this.m_21805_().equals(e.m_21805_())).isEmpty()) {
            WillieData.get(sl).setWillieAlive(this.m_21805_(), false);
        }
        if (this.lastLightPos != null) removeLight(this.lastLightPos);
        super.m_142687_(reason);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The first matching state wins, with a 5-tick blend between animations, so death beats
        // waking, waking beats hugging, and so on down to idle. Moving with a limb swing above
        // 0.02 plays run when a tamed one's owner satisfies m_20142_ or an untamed one is
        // panicking, and walk otherwise. Either is prefixed for a held light.
        controllers.add(new AnimationController<>(this, "controller", 5, event -> {
            if (this.f_19804_.m_135370_(FAKE_DEATH)) return event.setAndContinue(RawAnimation.begin().thenPlay("death"));
            if (this.getWakeUpTimer() > 0) return event.setAndContinue(RawAnimation.begin().thenPlay("waking up"));
            if (this.isHugging()) return event.setAndContinue(RawAnimation.begin().thenPlay("HUG"));
            if (this.getFallAsleepTimer() > 10) return event.setAndContinue(RawAnimation.begin().thenPlay("going to sleep"));
            if (this.m_5803_() || (this.getFallAsleepTimer() > 0 && this.getFallAsleepTimer() <= 10)) return event.setAndContinue(RawAnimation.begin().thenLoop("sleep"));
            if (this.isEating()) return event.setAndContinue(RawAnimation.begin().thenPlay("eating"));
            if (this.isScaring()) return event.setAndContinue(RawAnimation.begin().thenPlay("scream"));
            if (this.getGetUpTimer() > 0) return event.setAndContinue(RawAnimation.begin().thenPlay("get up"));
            if (this.m_21827_()) return event.setAndContinue(RawAnimation.begin().thenLoop("sit idle"));
            if (this.isZoningOut()) return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
            if (event.getLimbSwingAmount() > 0.02F) {
                boolean isRunning = (this.m_21824_() && this.m_269323_() != null && this.m_269323_().m_20142_()) || (!this.m_21824_() && this.panicTimer > 0);
                String anim = isRunning ? "run" : "walk";
                if (this.isHoldingLight()) anim = "torch " + anim;
                return event.setAndContinue(RawAnimation.begin().thenLoop(anim));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop(this.isHoldingLight() ? " torch idle" : "idle"));
        }));
    }

    /**
     * Each synced accessor must be defined here with its default before any getter or setter uses
     * it.
     */
    @Override protected void m_8097_() {
        super.m_8097_(); this.f_19804_.m_135372_(IS_HUGGING, false); this.f_19804_.m_135372_(IS_SCARING, false);
        this.f_19804_.m_135372_(SCARE_ANIM_TIMER, 0); this.f_19804_.m_135372_(IS_SLEEPING, false); this.f_19804_.m_135372_(EAT_ANIM_TIMER, 0);
        this.f_19804_.m_135372_(FALL_ASLEEP_TIMER, 0); this.f_19804_.m_135372_(WAKE_UP_TIMER, 0); this.f_19804_.m_135372_(FAKE_DEATH, false);
        this.f_19804_.m_135372_(GET_UP_TIMER, 0); this.f_19804_.m_135372_(IS_ZONING_OUT, false);
    }

    public boolean isHugging() { return this.f_19804_.m_135370_(IS_HUGGING); }
    public void setHugging(boolean v) { this.f_19804_.m_135381_(IS_HUGGING, v); }
    public boolean isScaring() { return this.f_19804_.m_135370_(IS_SCARING); }
    public void setScaring(boolean v) { this.f_19804_.m_135381_(IS_SCARING, v); }
    public boolean m_5803_() { return this.f_19804_.m_135370_(IS_SLEEPING); }
    public void setSleeping(boolean v) { this.f_19804_.m_135381_(IS_SLEEPING, v); }
    public int getScareAnimTimer() { return this.f_19804_.m_135370_(SCARE_ANIM_TIMER); }
    public void setScareAnimTimer(int v) { this.f_19804_.m_135381_(SCARE_ANIM_TIMER, v); }
    public int getEatAnimTimer() { return this.f_19804_.m_135370_(EAT_ANIM_TIMER); }
    public void setEatAnimTimer(int v) { this.f_19804_.m_135381_(EAT_ANIM_TIMER, v); }
    /**
     * Derived from the eating timer rather than stored, so the timer alone marks when eating ends.
     */
    public boolean isEating() { return this.getEatAnimTimer() > 0; }
    public int getFallAsleepTimer() { return this.f_19804_.m_135370_(FALL_ASLEEP_TIMER); }
    public void setFallAsleepTimer(int v) { this.f_19804_.m_135381_(FALL_ASLEEP_TIMER, v); }
    public int getWakeUpTimer() { return this.f_19804_.m_135370_(WAKE_UP_TIMER); }
    public void setWakeUpTimer(int v) { this.f_19804_.m_135381_(WAKE_UP_TIMER, v); }
    public int getGetUpTimer() { return this.f_19804_.m_135370_(GET_UP_TIMER); }
    public void setGetUpTimer(int v) { this.f_19804_.m_135381_(GET_UP_TIMER, v); }
    public boolean isZoningOut() { return this.f_19804_.m_135370_(IS_ZONING_OUT); }
    public void setZoningOut(boolean v) { this.f_19804_.m_135381_(IS_ZONING_OUT, v); }

    @Override public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }
    /**
     * Returns null for the AgeableMob factory, so no offspring is produced.
     */
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob other) { return null; }
}
