/*
 * Exercises the biome condition source through its codec, its apply method and its value methods.
 * The file sits in the game's package so it can name the package-private default condition record.
 * Keys and a desert-only source are built once as static fields. The apply tests change only their
 * own fresh contexts, so SOURCE stays the same across tests.
 */
package net.minecraft.world.level.levelgen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

import org.codeberg.zenxarch.fastnoise.surface.MaterialRuleContext;
import org.junit.jupiter.api.Test;

class BiomeConditionSourceTest {
    /**
     * Both keys carry the biome registry's name, matching Registries.BIOME's location, so they can
     * equal decoded keys; record equality compares both strings.
     */
    static final ResourceKey<Biome> DESERT = new ResourceKey<>("minecraft:worldgen/biome", "minecraft:desert"),
            PLAINS = new ResourceKey<>("minecraft:worldgen/biome", "minecraft:plains");
    static final SurfaceRules$BiomeConditionSource SOURCE = SurfaceRules.isBiome(List.of(DESERT));

    @Test
    void codecReadsAndWritesBiomeIs() {
        // The repeated desert checks that decoding keeps order and duplicates, and that encoding
        // rebuilds JSON equal to the input, which Gson compares by structure.
        var json = JsonParser.parseString("{\"biome_is\":[\"minecraft:desert\",\"minecraft:plains\",\"minecraft:desert\"]}");
        var source = SurfaceRules.BIOME_CONDITION.decode(json);
        assertEquals(List.of(DESERT, PLAINS, DESERT), source.biomes);
        assertEquals(json, SurfaceRules.BIOME_CONDITION.encode(source));
        // An object without biome_is must fail, and its message must name that field.
        var error = assertThrows(IllegalArgumentException.class,
                () -> SurfaceRules.BIOME_CONDITION.decode(JsonParser.parseString("{}")));
        assertTrue(error.getMessage().contains("biome_is"));
    }

    @Test
    void materialContextAnswersFromBiomePredicate() {
        var context = new MaterialRuleContext(DESERT);
        // The condition is built once; the biome is changed only afterwards.
        var condition = SOURCE.apply(context);
        assertFalse(condition instanceof SurfaceRules$BiomeConditionSource$1BiomeCondition);
        // Turning true for DESERT and then false for PLAINS shows the condition reads the
        // context's biome at each test, not at apply.
        assertTrue(condition.test());
        context.biome = PLAINS;
        assertFalse(condition.test());
    }

    @Test
    void plainContextFallsThroughToDefaultCondition() {
        // A plain Context must reach the default record, whose test reads context.biome through
        // biomeNameTest on every call.
        var context = new SurfaceRules.Context(DESERT);
        var condition = SOURCE.apply(context);
        assertInstanceOf(SurfaceRules$BiomeConditionSource$1BiomeCondition.class, condition);
        assertTrue(condition.test());
        context.biome = PLAINS;
        assertFalse(condition.test());
    }

    @Test
    void equalsHashCodeAndToStringFollowTheList() {
        var source = SurfaceRules.isBiome(List.of(DESERT, PLAINS));
        assertEquals(source, SurfaceRules.isBiome(List.of(DESERT, PLAINS)));
        assertEquals(source.hashCode(), SurfaceRules.isBiome(List.of(DESERT, PLAINS)).hashCode());
        // A ResourceKey here is a record, so each key prints as, for example,
        // ResourceKey[registry=minecraft:worldgen/biome, location=minecraft:desert].
        assertEquals("BiomeConditionSource[biomes=[" + DESERT + ", " + PLAINS + "]]", source.toString());
        // The same biomes in another order make an unequal source.
        assertNotEquals(source, SurfaceRules.isBiome(List.of(PLAINS, DESERT)));
        assertNotEquals(source, SOURCE);
    }
}
