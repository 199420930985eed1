/* Plays the game's part: reads a JSON condition, prints it, then its result at each further biome. */
package org.codeberg.zenxarch.fastnoise.example;

import com.google.gson.JsonParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.SurfaceRules$BiomeConditionSource;

import org.codeberg.zenxarch.fastnoise.surface.MaterialRuleContext;

public final class Example {
    public static void main(final String[] args) {
        // args[0] must hold the whole JSON condition, such as {"biome_is":["minecraft:desert"]};
        // with no arguments this line throws ArrayIndexOutOfBoundsException.
        SurfaceRules$BiomeConditionSource source = SurfaceRules.BIOME_CONDITION.decode(JsonParser.parseString(args[0]));
        System.out.println(source);
        System.out.println(SurfaceRules.BIOME_CONDITION.encode(source));
        for (int i = 1; i < args.length; i++) {
            // Each name is used unchanged as the location, so "minecraft:desert" matches a decoded
            // desert key but "desert" does not.
            ResourceKey<Biome> biome = new ResourceKey<>(Registries.BIOME.location(), args[i]);
            // The test file expects a plain Context to get the game's default condition and a
            // MaterialRuleContext another one, so each line compares both paths.
            System.out.println(args[i] + ": surface " + source.apply(new SurfaceRules.Context(biome)).test()
                    + ", material " + source.apply(new MaterialRuleContext(biome)).test());
        }
    }
}
