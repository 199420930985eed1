/* The mod's replacement condition over the source's biome set; the test is BiomePredicate's. */
package org.codeberg.zenxarch.fastnoise.surface;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.SurfaceRules.Condition;

public final class BiomeConditionModifier {
    public static Condition getSupplier(final MaterialRuleContext ctx, final Set<ResourceKey<Biome>> biomes) {
        return BiomePredicate.getSupplier(biomes, ctx);
    }
}
