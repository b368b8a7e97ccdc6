// Stand-in for Minecraft's MultiBufferSource: keeps what is drawn instead of drawing it.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class MultiBufferSource {
    public record Draw(String bone, ItemStack stack, ItemDisplayContext context, Matrix4f pose) {}

    public final List<Draw> drawn = new ArrayList<>();
}
