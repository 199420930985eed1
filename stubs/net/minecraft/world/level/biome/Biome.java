/* Stand-in for Minecraft's Biome (the game is the host): a bare type for biome keys. */
package net.minecraft.world.level.biome;

public final class Biome {
}
