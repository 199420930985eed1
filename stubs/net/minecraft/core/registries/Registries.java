/* Stand-in for Minecraft's Registries (the game is the host): the key of the biome registry. */
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public final class Registries {
    public static final ResourceKey<Registry<Biome>> BIOME = new ResourceKey<>("minecraft:root", "minecraft:worldgen/biome");
}
