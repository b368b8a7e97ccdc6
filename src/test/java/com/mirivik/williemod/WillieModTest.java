/*
 * Exercises the Willie mod through a server, flat overworld and player built inside the test.
 * Loading the mod happens once, when the class initialises. Every test then gets its own server
 * and a player named Steve at the origin. Helpers spawn a Willie at (x, 64, 0), advance whole
 * server ticks, click it with a fresh main-hand stack, render it into a recording buffer and read
 * WillieData, which holds each player's alive flag and respawn timer by UUID. Console output is
 * captured wherever a test checks printed lines or sound names.
 */
package com.mirivik.williemod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.UUID;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirivik.williemod.client.WillieRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import software.bernie.geckolib.core.animation.AnimationController;

class WillieModTest {
    /**
     * Class initialisation runs the loader once for every test and keeps its console output, which
     * the loading test searches for the line the mod prints on load.
     */
    static final String LOADING = printed(() -> ModLoader.load(new File("target/classes")));
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    /**
     * These are instance fields, so JUnit's default per-method lifecycle gives each test, nested
     * ones included, its own server, level and Steve.
     */
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = server.m_129783_();
    final ServerPlayer steve = server.addPlayer("Steve", 0, 0);
    final UUID steveId = steve.m_20148_();

    /**
     * Runs the action with stdout and stderr both sent to one in-memory buffer and returns what
     * was written.
     */
    static String printed(Executable action) {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        // Stderr is pointed at the new stdout, so logger and println output end up in the same
        // buffer.
        System.setErr(System.out);
        // Any throwable, including a failed assertion inside the action, is rethrown as
        // AssertionError so the test fails. The finally block restores both real streams before
        // that happens, so later output is not swallowed.
        try { action.execute(); } catch (Throwable e) { throw new AssertionError(e); } finally { System.setOut(out); System.setErr(err); }
        return buffer.toString();
    }

    /**
     * Creates a Willie from the registered type at (x, 64, 0). When an owner is given, m_21828_ is
     * called with it before the level adds the Willie. Pass null for a wild one.
     */
    WillieEntity willie(double x, ServerPlayer owner) {
        WillieEntity willie = EntityRegistry.WILLIE.get().m_20615_(level);
        willie.m_6021_(x, 64, 0);
        if (owner != null) willie.m_21828_(owner);
        level.m_7967_(willie);
        return willie;
    }

    /**
     * Each iteration is one full server tick, which posts the level tick START and END events
     * around the level's own tick.
     */
    void tick(int ticks) { for (int i = 0; i < ticks; i++) server.tickServer(); }
    /**
     * Replaces whatever Steve holds in the main hand with a new stack of count items, then returns
     * Willie's response to Steve using that hand. The tests pass a count of 0 for a click with
     * nothing useful held.
     */
    InteractionResult click(WillieEntity willie, Item item, int count) { steve.m_21008_(HAND, new ItemStack(item, count)); return willie.m_6071_(steve, HAND); }
    /**
     * Fetched anew on each call rather than kept in a field.
     */
    WillieData data() { return WillieData.get(level); }

    /**
     * Renders with the renderer registered for the type into a new recording buffer, passing zeros
     * for the numeric arguments and a fresh pose stack. The returned drawn list is what the
     * renderer test inspects.
     */
    MultiBufferSource render(WillieEntity willie) {
        MultiBufferSource buffers = new MultiBufferSource();
        ((WillieRenderer) EntityRenderers.RENDERERS.get(EntityRegistry.WILLIE.get())).render(willie, 0, new PoseStack(), buffers, 0);
        return buffers;
    }

    /**
     * A freshly started timer is 7200 (see the save test) and drops by one per tick. A value above
     * 7100 therefore means the Willie went away within the last 99 ticks, and Steve must no longer
     * be recorded as having one alive.
     */
    void assertGoneAndDueBack(WillieEntity willie) {
        assertTrue(willie.m_213877_());
        assertFalse(data().isWillieAlive(steveId));
        assertTrue(data().getRespawnTimer(steveId) > 7100);
    }

    /**
     * Renders first so the controller has handled the state just set. Then it compares the name of
     * the first stage of the first controller's current animation.
     */
    void assertAnimation(String name, WillieEntity willie) {
        render(willie);
        AnimationController<?> controller = willie.getAnimatableInstanceCache().getManager().controllers.get(0);
        assertEquals(name, controller.getCurrentRawAnimation().getAnimationStages().get(0).animationName());
    }

    @Nested class Loading {
        @Test void loaderRegistersTypeEggSoundsAttributesAndRenderer() {
            assertTrue(LOADING.contains("Willie is watching from the shadows..."));
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("williemod", "willie"));
            assertSame(EntityRegistry.WILLIE.get(), type);
            assertEquals(0.6F, type.width); assertEquals(0.7F, type.height); assertEquals(MobCategory.CREATURE, type.category);
            ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.get(new ResourceLocation("williemod", "willie_spawn_egg"));
            assertSame(type, egg.type.get());
            assertEquals(0x41A317, egg.backgroundColor); assertEquals(0x2E5A1C, egg.highlightColor);
            // For every tab, the egg is present exactly when the tab is f_256731_, so it is listed
            // in that tab and in no other.
            CreativeModeTabs.TABS.forEach(tab -> assertEquals(tab == CreativeModeTabs.f_256731_, CreativeModeTabs.CONTENTS.get(tab).contains(egg)));
            // Only three sound ids are checked as registered here; the next test checks files for
            // a longer list.
            for (String sound : "hurt death scare".split(" ")) assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("williemod", sound)));
            AttributeSupplier attributes = AttributeSupplier.BY_TYPE.get(type);
            assertEquals(20.0, attributes.getValue(Attributes.f_22276_)); assertEquals(0.28, attributes.getValue(Attributes.f_22279_));
            assertEquals(64.0, attributes.getValue(Attributes.f_22277_)); assertEquals(4.5, attributes.getValue(ForgeMod.SWIM_SPEED.get()));
            assertInstanceOf(WillieRenderer.class, EntityRenderers.RENDERERS.get(type));
        }

        @Test void everySoundTheCodePlaysHasAFile() {
            // Each name needs both a key in sounds.json and an .ogg of the same name under
            // sounds/. A missing one fails with that name as the message.
            JsonObject sounds = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/williemod/sounds.json"))).getAsJsonObject();
            for (String name : "hurt death scare williedie eating williesleep fallasleep wakingup hug".split(" "))
                assertTrue(sounds.has(name) && getClass().getResource("/assets/williemod/sounds/" + name + ".ogg") != null, name);
        }

        /**
         * States are stacked without being cleared, so each step shows which state wins over those
         * already set. The final damage of 100 has to override all of them with death.
         */
        @Test void controllerPicksTheAnimationForEachState() {
            WillieEntity willie = willie(1, steve);
            assertAnimation("idle", willie);
            willie.limbSwingAmount = 0.3F; assertAnimation("walk", willie);
            // Sprinting is set on the owner, not on Willie, and still turns walk into run.
            steve.setSprinting(true); assertAnimation("run", willie);
            // Putting f_42000_ in Willie's main hand switches to the torch variants until zoning
            // out is set.
            willie.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42000_, 1)); assertAnimation("torch run", willie);
            steve.setSprinting(false); assertAnimation("torch walk", willie);
            willie.limbSwingAmount = 0; assertAnimation(" torch idle", willie);
            // With zoning out set, the held item no longer changes the result and plain idle
            // returns.
            willie.setZoningOut(true); assertAnimation("idle", willie);
            willie.m_21839_(true); assertAnimation("sit idle", willie);
            willie.setGetUpTimer(5); assertAnimation("get up", willie);
            willie.setScaring(true); assertAnimation("scream", willie);
            willie.setEatAnimTimer(5); assertAnimation("eating", willie);
            willie.setSleeping(true); assertAnimation("sleep", willie);
            willie.setFallAsleepTimer(50); assertAnimation("going to sleep", willie);
            willie.setHugging(true); assertAnimation("HUG", willie);
            willie.setWakeUpTimer(50); assertAnimation("waking up", willie);
            willie.m_6469_(new DamageSource(steve), 100); assertAnimation("death", willie);
        }

        @Test void rendererDrawsTheHeldItemAtTheHandBone() {
            WillieEntity willie = willie(1, steve);
            WillieRenderer renderer = (WillieRenderer) EntityRenderers.RENDERERS.get(EntityRegistry.WILLIE.get());
            assertEquals(new ResourceLocation("williemod", "textures/entity/willie.png"), renderer.m_5478_(willie));
            // With nothing held, the renderer draws no item at all.
            assertTrue(render(willie).drawn.isEmpty());
            willie.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42000_, 1));
            MultiBufferSource.Draw torch = render(willie).drawn.get(0);
            assertEquals("hand", torch.bone()); assertEquals(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, torch.context());
            // The x scale of the recorded pose is the held-item scale: 0.7 for f_42000_ and 1.0
            // for f_151079_ below, so the scale depends on the item.
            assertEquals(0.7F, torch.pose().getScale(new Vector3f()).x, 1e-5);
            willie.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_151079_, 1));
            assertEquals(1.0F, render(willie).drawn.get(0).pose().getScale(new Vector3f()).x, 1e-5);
        }
    }

    @Nested class Spawning {
        @Test void spawnsAWillieOnTheSurfaceNearEachPlayer() {
            // Alex joins 300 blocks away, so each player must get a Willie of their own within the
            // first 20 ticks.
            server.addPlayer("Alex", 300, 0);
            String out = printed(() -> tick(20));
            assertTrue(out.contains("WILLIE SPAWNED FOR: Steve") && out.contains("WILLIE SPAWNED FOR: Alex"));
            WillieEntity willie = level.m_45976_(WillieEntity.class, steve.m_20191_().m_82400_(16)).get(0);
            // Offsets are measured from 0.5, the block centre of Steve's spawn at (0, 0). Each
            // axis must lie 4 to 8 blocks off; for example, a Willie at x 6.5 gives dx 6.
            double dx = Math.abs(willie.m_20185_() - 0.5), dz = Math.abs(willie.m_20189_() - 0.5);
            assertTrue(dx >= 4 && dx <= 8 && dz >= 4 && dz <= 8 && willie.m_20186_() == 64);
            assertTrue(data().isWillieAlive(steveId));
        }

        @Test void waitsForTheTimerSolidGroundAndNoWillieNearby() {
            // The timer drops by one per tick, so 40 becomes 20 after 20 ticks. It then reaches
            // zero during the next 40 ticks while groundTop is -100, and nothing may spawn without
            // ground.
            data().setRespawnTimer(steveId, 40);
            tick(20);
            assertEquals(20, data().getRespawnTimer(steveId));
            level.groundTop = -100;
            tick(40);
            assertTrue(level.m_45976_(WillieEntity.class, steve.m_20191_().m_82400_(128)).isEmpty());
            level.groundTop = 64;
            // This ownerless Willie, 100 blocks away, lies inside the box checked with
            // m_82400_(128). After 20 more ticks the count there is still one, so no second Willie
            // spawned beside it, yet Steve is recorded as having one alive.
            WillieEntity wild = willie(100, null);
            tick(20);
            assertEquals(1, level.m_45976_(WillieEntity.class, steve.m_20191_().m_82400_(128)).size());
            assertTrue(data().isWillieAlive(steveId));
        }

        @Test void statusOfEachPlayerIsSavedAndLoadsBack() {
            UUID alex = UUID.randomUUID();
            // startRespawnTimer sets 7200 and clears Steve's alive flag, while Alex is only marked
            // alive. A timer that was never set must load back as 0.
            data().startRespawnTimer(steveId);
            data().setWillieAlive(alex, true);
            level.m_8895_().save();
            WillieData loaded = WillieData.get(new MinecraftServer(level.m_8895_().saved).m_129783_());
            // A different instance shows the values were read back from the saved map, not from
            // the first level's object.
            assertNotSame(data(), loaded);
            assertEquals(7200, loaded.getRespawnTimer(steveId)); assertFalse(loaded.isWillieAlive(steveId));
            assertTrue(loaded.isWillieAlive(alex)); assertEquals(0, loaded.getRespawnTimer(alex));
        }

        @Test void onlyOneWilliePerOwner() {
            WillieEntity first = willie(1, steve);
            assertTrue(data().isWillieAlive(steveId));
            // Removing the owned Willie clears the owner's alive flag, which is what lets the next
            // one be kept.
            first.m_146870_();
            assertFalse(data().isWillieAlive(steveId));
            WillieEntity kept = willie(1, steve);
            // A further Willie for an owner who already has one is removed as soon as it is added,
            // and the existing one stays.
            assertTrue(willie(200, steve).m_213877_());
            assertTrue(data().isWillieAlive(steveId));
            assertFalse(kept.m_213877_());
        }
    }

    @Nested class Wild {
        @Test void hitByAPlayerItScreamsFleesAndVanishes() {
            // Alex and his own Willie are 300 blocks away, to show that hurting the wild one
            // changes only Steve's record.
            ServerPlayer alex = server.addPlayer("Alex", 300, 0);
            willie(300, alex);
            WillieEntity willie = willie(3, null);
            // One point of damage from Steve must print both the hurt and the scare sound and
            // start the scare.
            String out = printed(() -> willie.m_6469_(new DamageSource(steve), 1));
            assertTrue(out.contains("williemod:hurt") && out.contains("williemod:scare"));
            assertTrue(willie.isScaring());
            // Within 60 ticks it is over 6 blocks from Steve; by tick 140 it is gone and Steve's
            // respawn timer has just been started.
            tick(60);
            assertTrue(willie.m_20270_(steve) > 6);
            tick(80);
            assertGoneAndDueBack(willie);
            assertTrue(data().isWillieAlive(alex.m_20148_()));
        }

        @Test void leftWildItLeavesByItself() {
            WillieEntity willie = willie(3, null);
            // Left alone for 1199 ticks it has not begun scaring, and by tick 1340 (1199 + 141) it
            // has been removed.
            tick(1199);
            assertFalse(willie.isScaring());
            tick(141);
            assertTrue(willie.m_213877_());
        }

        @Test void seedsTameItToThePlayerHalfTheTime() {
            int tamed = 0, refused = 0;
            // Rounds repeat until both outcomes have been seen, up to 60 rounds. If the two
            // outcomes had even odds, a run missing one of them would have a chance of about 1.7
            // in 10^18.
            for (int i = 0; i < 60 && (tamed == 0 || refused == 0); i++) {
                WillieEntity willie = willie(2, null);
                assertEquals(InteractionResult.SUCCESS, click(willie, Items.f_42404_, 5));
                // The click takes one from the stack of 5, leaving 4.
                assertEquals(4, steve.m_21120_(HAND).m_41613_());
                // No taming shows after 89 ticks; the result is read after tick 90.
                tick(89);
                assertFalse(willie.m_21824_());
                tick(1);
                if (willie.m_21824_()) {
                    tamed++;
                    assertSame(steve, willie.m_269323_());
                    assertTrue(data().isWillieAlive(steveId));
                } else refused++;
                // Each round's Willie is removed so that a tamed one does not stay as Steve's
                // Willie, since a second one for him would be removed at once.
                willie.m_146870_();
            }
            assertTrue(tamed > 0 && refused > 0);
        }
    }

    @Nested class Tamed {
        @Test void rightClickSitsAndStandsAndSneakingHugs() {
            WillieEntity willie = willie(1, steve);
            // A click with a count of 0 toggles sitting: the first click sits, the second stands.
            click(willie, Items.f_42000_, 0);
            assertTrue(willie.m_21827_());
            click(willie, Items.f_42000_, 0);
            assertFalse(willie.m_21827_());
            // 24 ticks after standing, the get-up timer reads 1.
            tick(24);
            assertEquals(1, willie.getGetUpTimer());
            steve.setShiftKeyDown(true);
            click(willie, Items.f_42000_, 0);
            // A sneaking click starts a hug. It still holds after 78 ticks, with Steve 0.65 blocks
            // away, and one more tick ends it.
            tick(78);
            assertTrue(willie.isHugging());
            assertEquals(0.65, steve.m_20270_(willie), 1e-3);
            tick(1);
            assertFalse(willie.isHugging());
            click(willie, Items.f_42000_, 0);
            // A new hug is started, and giving Steve an upward motion of 0.42 ends it within one
            // tick.
            steve.m_20256_(new Vec3(0, 0.42, 0));
            tick(1);
            assertFalse(willie.isHugging());
        }

        @Test void seedsHealButAreRefusedAtFullHealthAndCreativeKeepsThem() {
            WillieEntity willie = willie(1, steve);
            // At full health, f_271133_ is refused with PASS.
            assertEquals(InteractionResult.PASS, click(willie, Items.f_271133_, 2));
            willie.m_21153_(10);
            // With health at 10 and f_35937_ set on the player's m_150110_(), one click heals
            // Willie from 10 to 14 and leaves the stack of 2 untouched.
            steve.m_150110_().f_35937_ = true;
            assertEquals(InteractionResult.SUCCESS, click(willie, Items.f_271133_, 2));
            assertEquals(14, willie.m_21223_());
            assertEquals(2, steve.m_21120_(HAND).m_41613_());
        }

        @Test void carriesALightAndKeepsALightBlockWhereItStands() {
            WillieEntity willie = willie(1, steve);
            steve.setShiftKeyDown(true);
            // A sneaking click hands the whole stack of 3 to Willie and empties Steve's hand.
            click(willie, Items.f_42000_, 3);
            steve.setShiftKeyDown(false);
            assertTrue(willie.isHoldingLight() && steve.m_21120_(HAND).m_41619_());
            tick(1);
            BlockPos lit = willie.m_20183_();
            // One tick later, the block at Willie's position is f_152480_ with level 15.
            assertEquals(15, level.m_8055_(lit).m_61143_(LightBlock.f_153657_));
            assertTrue(level.m_8055_(lit).m_60713_(Blocks.f_152480_));
            // A plain click with 2 more adds to the held stack: 3 + 2 = 5.
            click(willie, Items.f_42000_, 2);
            assertEquals(5, willie.m_6844_(EquipmentSlot.MAINHAND).m_41613_());
            // A click with a count of 0 gives all 5 back to Steve, and the next tick clears the
            // block at the old position.
            click(willie, Items.f_42000_, 0);
            assertEquals(5, steve.m_21120_(HAND).m_41613_());
            assertFalse(willie.isHoldingLight());
            tick(1);
            assertTrue(level.m_8055_(lit).m_60795_());
            // An f_42053_ item dropped one block away along x is picked up within 10 ticks and
            // counts as holding a light.
            level.m_7967_(new ItemEntity(level, 2, 64, 0, new ItemStack(Items.f_42053_, 1)));
            tick(10);
            assertTrue(willie.isHoldingLight());
            // A click with a single f_42000_ ends the holding, leaving exactly one item entity
            // within the box grown by 1 around Willie.
            click(willie, Items.f_42000_, 1);
            assertFalse(willie.isHoldingLight());
            assertEquals(1, level.m_45976_(ItemEntity.class, willie.m_20191_().m_82400_(1)).size());
        }

        @Test void eatsOneSeedFromAStackOnTheGround() {
            WillieEntity willie = willie(1, steve);
            ItemEntity seeds = new ItemEntity(level, 2, 64, 0, new ItemStack(Items.f_42577_, 3));
            level.m_7967_(seeds);
            // Within 10 ticks Willie is eating, and the ground stack of 3 f_42577_ has dropped to
            // 2.
            tick(10);
            assertTrue(willie.isEating());
            assertEquals(2, seeds.m_32055_().m_41613_());
        }

        @Test void sleepsAtTheBedFootWhenTheOwnerSleepsAndAClickWakesIt() {
            WillieEntity willie = willie(1, steve);
            BlockPos bed = new BlockPos(3, 64, 3);
            // The bed at (3, 64, 3) faces SOUTH. After one tick Willie stands at x 3.5, z 2.5, the
            // centre of the block one step north, opposite the facing.
            level.m_7731_(bed, new BedBlock().m_49966_().m_61124_(BedBlock.f_54117_, Direction.SOUTH), 3);
            steve.setSleepingPos(bed);
            tick(1);
            assertEquals(3.5, willie.m_20185_()); assertEquals(2.5, willie.m_20189_());
            assertTrue(printed(() -> tick(81)).contains("williemod:williesleep"));
            assertTrue(willie.m_5803_());
            // With the owner no longer sleeping, a click and one tick must stop all NEUTRAL
            // sounds, and within 100 more ticks Willie is awake.
            steve.setSleepingPos(null);
            assertTrue(printed(() -> { click(willie, Items.f_42000_, 0); tick(1); }).contains("Sound stopped: all NEUTRAL"));
            tick(100);
            assertFalse(willie.m_5803_());
        }

        @Test void anIdleOwnerSendsItToSleepAndAHitWakesIt() {
            WillieEntity willie = willie(1, steve);
            // 3700 ticks with Steve standing still are enough for Willie to fall asleep. One point
            // of damage then wakes it, with the wake-up timer at 140.
            tick(3700);
            assertTrue(willie.m_5803_());
            willie.m_6469_(new DamageSource(steve), 1);
            assertFalse(willie.m_5803_());
            assertEquals(140, willie.getWakeUpTimer());
        }

        @Test void aLethalHitLeavesItPlayingDeadThenGone() {
            WillieEntity willie = willie(1, steve);
            willie.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42000_, 1));
            // The held f_42000_ gets one tick to place its light block before the damage.
            tick(1);
            BlockPos lit = willie.m_20183_();
            // 50 damage returns false, plays williedie and leaves health at 0.1 rather than
            // removing Willie. A second call also returns false, and a click gives FAIL.
            assertTrue(printed(() -> assertFalse(willie.m_6469_(new DamageSource(steve), 50))).contains("williemod:williedie"));
            assertEquals(0.1F, willie.m_21223_());
            assertFalse(willie.m_6469_(new DamageSource(steve), 50));
            assertEquals(InteractionResult.FAIL, click(willie, Items.f_42000_, 0));
            // After 280 ticks Willie is removed, Steve's timer is restarted and the light block is
            // gone.
            tick(280);
            assertGoneAndDueBack(willie);
            assertTrue(level.m_8055_(lit).m_60795_());
        }

        @Test void followsCloserWithALightAndIsTeleportedWhenFarBehind() {
            WillieEntity willie = willie(8, steve);
            // At 8 blocks with nothing held it does not move in 20 ticks. Once it holds f_42000_,
            // it closes to within 2.5 blocks in 30 ticks.
            tick(20);
            assertEquals(8, willie.m_20185_());
            willie.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42000_, 1));
            tick(30);
            assertTrue(willie.m_20270_(steve) <= 2.5);
            // Moved to x 30, it is back within 1 block of Steve after a single tick.
            willie.m_6021_(30, 64, 0);
            tick(1);
            assertTrue(willie.m_20270_(steve) < 1);
        }

        @Test void zonesOutNowAndThenWhileFollowing() {
            WillieEntity willie = willie(10, steve);
            // Steve walks 0.3 blocks per tick toward negative x for up to 400 ticks, so Willie
            // keeps following until it zones out.
            for (int i = 0; i < 400 && !willie.isZoningOut(); i++) { steve.m_6021_(steve.m_20185_() - 0.3, 64, 0); tick(1); }
            assertTrue(willie.isZoningOut());
            // While zoning out, its navigation reports m_26571_.
            assertTrue(willie.m_21573_().m_26571_());
        }

        @Test void eatingFreezesItsMovement() {
            WillieEntity willie = willie(12, steve);
            willie.m_21153_(10);
            // With health at 10, one f_42404_ starts eating. Willie, 12 blocks off, holds x 12 for
            // 60 ticks and has moved toward Steve by tick 100.
            click(willie, Items.f_42404_, 1);
            tick(60);
            assertEquals(12, willie.m_20185_());
            tick(40);
            assertTrue(willie.m_20185_() < 12);
        }
    }
}
