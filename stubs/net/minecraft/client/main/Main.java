// Stand-in for the game's start: loads the mod, joins the named players 300 blocks apart to a flat overworld, runs the ticks.
package net.minecraft.client.main;

import java.io.File;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load(new File(args[0]));
        MinecraftServer server = new MinecraftServer();
        for (int i = 1; i < args.length - 1; i++) System.out.println("Joined: " + server.addPlayer(args[i], (i - 1) * 300, 0).m_7755_().getString());
        int ticks = Integer.parseInt(args[args.length - 1]);
        for (int t = 0; t < ticks; t++) server.tickServer();
        System.out.println("Stopped after " + ticks + " ticks");
    }
}
