// Stand-in for Minecraft's ServerLevel: the level with its server and saved data.
package net.minecraft.server.level;

import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, Map<String, CompoundTag> savedData) { super(false); this.server = server; dataStorage = new DimensionDataStorage(savedData); }
    public MinecraftServer m_7654_() { return server; }
    public DimensionDataStorage m_8895_() { return dataStorage; }
    public List<ServerPlayer> m_6907_() { return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList(); }
}
