package com.mirivik.williemod;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = WillieMod.MODID) // Using WillieMod.MODID
public class WillieSpawner {

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Run every 20 ticks (1 second) on the END of the level tick
        if (event.phase == TickEvent.Phase.END && !event.level.f_46443_) {
            if (event.level instanceof ServerLevel level) {
                // Only one tick in 20 does any work, which is why the countdown below subtracts
                // 20. Change both together.
                if (level.m_46467_() % 20 != 0) return;

                WillieData data = WillieData.get(level);

                for (ServerPlayer player : level.m_6907_()) {
                    UUID playerUUID = player.m_20148_();

                    // If the player's record shows Willie should be dead/timed out
                    if (!data.isWillieAlive(playerUUID)) {
                        // A player with no record reads 0 here, so they get a spawn attempt on
                        // their first check.
                        int currentTimer = data.getRespawnTimer(playerUUID);

                        if (currentTimer > 0) {
                            // Still counting down the respawn timer
                            data.setRespawnTimer(playerUUID, currentTimer - 20);
                        } else {
                            // TIMER FINISHED: Time to send Willie back!
                            spawnWillieForPlayer(level, player, data);
                        }
                    }
                }
            }
        }
    }

    /**
     * Every early return leaves the player marked not alive with an expired timer, so the next
     * check tries again.
     */
    private static void spawnWillieForPlayer(ServerLevel level, ServerPlayer player, WillieData data) {
        if (player == null) return;
        UUID playerUUID = player.m_20148_();

        // 1. DUPLICATE CHECK: See if a Willie is already nearby (within 128 blocks)
        // This prevents Willie from respawning if he is currently following the player
        List<WillieEntity> nearbyWillies = level.m_45976_(WillieEntity.class,
                player.m_20191_().m_82400_(128.0D));

        for (WillieEntity w : nearbyWillies) {
            // If we find a Willie (wild or tamed by this player), we cancel the spawn
            if (!w.m_21824_() || playerUUID.equals(w.m_21805_())) {
                data.setWillieAlive(playerUUID, true);
                return;
            }
        }

        // 2. SPAWN LOCATION: Sneak him in between 4-8 blocks from the player
        BlockPos playerPos = player.m_20183_();
        // The X and Z signs are chosen separately, so the spot can fall on any side of the player.
        // The Y offset of 0 is replaced by the heightmap lookup below.
        int offsetX = level.f_46441_.m_188499_() ? level.f_46441_.m_216339_(4, 8) : -level.f_46441_.m_216339_(4, 8);
        int offsetZ = level.f_46441_.m_188499_() ? level.f_46441_.m_216339_(4, 8) : -level.f_46441_.m_216339_(4, 8);

        // Find the surface at that random spot
        BlockPos spawnPos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING, playerPos.m_7918_(offsetX, 0, offsetZ));

        // Safety: don't spawn with air below
        if (level.m_8055_(spawnPos.m_7495_()).m_60795_()) return;

        // 3. CREATE ENTITY
        WillieEntity willie = EntityRegistry.WILLIE.get().m_20615_(level);
        if (willie != null) {
            // Adding 0.5 to X and Z centres Willie on the block. Yaw is random and pitch is 0.
            willie.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360F, 0);

            level.m_7967_(willie);
            data.setWillieAlive(playerUUID, true);

            System.out.println("WILLIE SPAWNED FOR: " + player.m_7755_().getString());
        }
    }
}
