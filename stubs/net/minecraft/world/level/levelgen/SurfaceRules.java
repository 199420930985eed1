/* Stand-in for Minecraft's SurfaceRules (the game is the host): the types the biome source uses. */
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.KeyDispatchDataCodec;
import net.minecraft.world.level.biome.Biome;

public final class SurfaceRules {
    /** The game's registration of the biome condition: data is read through it. */
    public static final Codec<SurfaceRules$BiomeConditionSource> BIOME_CONDITION = SurfaceRules$BiomeConditionSource.CODEC.codec();

    public static SurfaceRules$BiomeConditionSource isBiome(final List<ResourceKey<Biome>> biomes) {
        return new SurfaceRules$BiomeConditionSource(biomes);
    }

    public interface Condition {
        boolean test();
    }

    public interface ConditionSource {
        KeyDispatchDataCodec<? extends ConditionSource> codec();

        Condition apply(Context context);
    }

    /** The position being built; it moves, so a condition reads its biome at each test. */
    public static class Context {
        public ResourceKey<Biome> biome;

        public Context(final ResourceKey<Biome> biome) {
            this.biome = biome;
        }
    }
}
