// Stand-in for Minecraft's integrated server: one flat overworld, ticked with the Forge level tick events around it.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final ServerLevel overworld;

    public MinecraftServer() { this(new HashMap<>()); }
    public MinecraftServer(Map<String, CompoundTag> savedData) { overworld = new ServerLevel(this, savedData); }
    public ServerLevel m_129783_() { return overworld; }

    /**
     * Has no counterpart in Minecraft's server, where players join through the player list.
     */
    public ServerPlayer addPlayer(String name, double x, double z) {
        ServerPlayer player = new ServerPlayer(overworld, name);
        player.m_6021_(x, overworld.groundTop, z);
        overworld.m_7967_(player);
        return player;
    }

    public void tickServer() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, overworld));
        overworld.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, overworld));
    }
}
