/* The mod's biome condition: true while the material context stands in one of the given biomes. */
package org.codeberg.zenxarch.fastnoise.surface;

import java.util.Collection;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.SurfaceRules.Condition;

public final class BiomePredicate {
    public static Condition getSupplier(final Collection<ResourceKey<Biome>> biomes, final MaterialRuleContext ctx) {
        return () -> biomes.contains(ctx.biome);
    }
}
