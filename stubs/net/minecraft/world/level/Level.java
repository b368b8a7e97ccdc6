// Stand-in for Minecraft's Level: entities in a list, blocks in a map over flat ground, sounds printed.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    public int groundTop = 64;
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private long gameTime;

    protected Level(boolean clientSide) { f_46443_ = clientSide; }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().intersects(box) && filter.test(e)).toList();
    }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
    /**
     * Only prints the sound and its position; Minecraft plays it to nearby players.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.printf("Sound played: %s at %.1f %.1f %.1f%n", sound.location(), x, y, z);
    }
    /**
     * Passes the event straight to the entity; Minecraft's server sends it to clients, which
     * handle it there.
     */
    public void m_7605_(Entity entity, byte id) { entity.m_7822_(id); }
    public Player m_46003_(UUID id) { return entities.stream().filter(e -> e instanceof Player && e.m_20148_().equals(id)).map(Player.class::cast).findFirst().orElse(null); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, (pos.y() < groundTop ? Blocks.DIRT : Blocks.f_50016_).m_49966_()); }
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }
    public long m_46467_() { return gameTime; }
    /**
     * Every heightmap type gives the spot above the highest non-air block, unlike Minecraft's
     * per-type rules.
     */
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        int y = 320;
        while (y > -64 && m_8055_(new BlockPos(pos.x(), y - 1, pos.z())).m_60795_()) y--;
        return new BlockPos(pos.x(), y, pos.z());
    }
    public boolean m_7967_(Entity entity) { entities.add(entity); entity.onAddedToWorld(); return true; }
    public void removeEntity(Entity entity) { entities.remove(entity); }

    public void tick() {
        gameTime++;
        for (Entity entity : List.copyOf(entities)) if (!entity.m_213877_()) entity.m_8119_();
    }
}
