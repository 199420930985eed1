/* The mod's surface context: the biome condition source answers it from its own wrappers. */
package org.codeberg.zenxarch.fastnoise.surface;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class MaterialRuleContext extends SurfaceRules.Context {
    public MaterialRuleContext(final ResourceKey<Biome> biome) {
        super(biome);
    }
}
