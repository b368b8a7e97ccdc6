// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * The UUID comes from the name alone, while Minecraft takes it from the game profile.
 */
public class Player extends LivingEntity {
    private final String name;
    private final Abilities abilities = new Abilities();

    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }
    public Abilities m_150110_() { return abilities; }
    public Component m_7755_() { return new Component(name); }
}
