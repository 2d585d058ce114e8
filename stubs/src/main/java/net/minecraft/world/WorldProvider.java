// Stand-in for Minecraft 1.12.2's net.minecraft.world.WorldProvider: only its identity (one per world).
package net.minecraft.world;

public class WorldProvider {
}
