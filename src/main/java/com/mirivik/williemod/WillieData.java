/*
 * Stores, for each player UUID, whether that player's Willie is alive and a respawn countdown in
 * ticks, as saved level data named "willie_data". get() loads it with load or creates it empty,
 * and m_7176_ writes it back under the same keys. Each setter calls m_77762_ after changing a
 * record.
 */
package com.mirivik.williemod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class WillieData extends SavedData {
    private final Map<UUID, PlayerWillieStatus> playerWillieMap = new HashMap<>();

    /**
     * Mutable per-player entry whose fields the setters below change in place.
     */
    public static class PlayerWillieStatus {
        public boolean isWillieAlive = false;
        public int respawnTimer = 0;

        public PlayerWillieStatus(boolean alive, int timer) {
            this.isWillieAlive = alive;
            this.respawnTimer = timer;
        }
    }

    /**
     * Rebuilds the map from the "PlayerData" list; if two entries share a UUID, the later one wins
     * because put overwrites.
     */
    public static WillieData load(CompoundTag nbt) {
        WillieData data = new WillieData();
        ListTag list = nbt.m_128437_("PlayerData", 10); // 10 is the type for CompoundTag
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            UUID playerUUID = entry.m_128342_("PlayerUUID");
            boolean alive = entry.m_128471_("IsWillieAlive");
            int timer = entry.m_128451_("RespawnTimer");
            data.playerWillieMap.put(playerUUID, new PlayerWillieStatus(alive, timer));
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        ListTag list = new ListTag();
        for (Map.Entry<UUID, PlayerWillieStatus> entry : playerWillieMap.entrySet()) {
            CompoundTag item = new CompoundTag();
            item.m_128362_("PlayerUUID", entry.getKey());
            item.m_128379_("IsWillieAlive", entry.getValue().isWillieAlive);
            item.m_128405_("RespawnTimer", entry.getValue().respawnTimer);
            list.add(item);
        }
        nbt.m_128365_("PlayerData", list);
        return nbt;
    }

    // Helper methods for the Spawner
    public boolean isWillieAlive(UUID playerUUID) {
        PlayerWillieStatus status = playerWillieMap.get(playerUUID);
        return status != null && status.isWillieAlive;
    }

    public void setWillieAlive(UUID playerUUID, boolean alive) {
        PlayerWillieStatus status = playerWillieMap.computeIfAbsent(playerUUID, k -> new PlayerWillieStatus(false, 0));
        status.isWillieAlive = alive;
        this.m_77762_();
    }

    public int getRespawnTimer(UUID playerUUID) {
        PlayerWillieStatus status = playerWillieMap.get(playerUUID);
        return status != null ? status.respawnTimer : 0;
    }

    public void setRespawnTimer(UUID playerUUID, int ticks) {
        // An unknown player first gets a (false, 0) entry, so setting only the timer also records
        // that player's Willie as not alive.
        PlayerWillieStatus status = playerWillieMap.computeIfAbsent(playerUUID, k -> new PlayerWillieStatus(false, 0));
        status.respawnTimer = ticks;
        this.m_77762_();
    }

    public void startRespawnTimer(UUID playerUUID) {
        PlayerWillieStatus status = playerWillieMap.computeIfAbsent(playerUUID, k -> new PlayerWillieStatus(false, 0));
        // WillieSpawner subtracts 20 per check, so 7200 takes 360 checks to reach 0 before a
        // respawn is attempted.
        status.respawnTimer = 7200; // ticks, i.e. 6 minutes
        status.isWillieAlive = false;
        this.m_77762_();
    }

    // Exposes the per-player status map
    public Map<UUID, PlayerWillieStatus> getPlayerWillieMap() {
        // Returns the live map, not a copy; edits made through it do not call m_77762_ the way the
        // setters do.
        return playerWillieMap;
    }

    public static WillieData get(ServerLevel level) {
        return level.m_7654_().m_129783_().m_8895_()
                .m_164861_(WillieData::load, WillieData::new, "willie_data");
    }
}
