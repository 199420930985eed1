/* Stand-in for the game's default biome condition (Minecraft is the host): tests the context's biome now. */
package net.minecraft.world.level.levelgen;

record SurfaceRules$BiomeConditionSource$1BiomeCondition(SurfaceRules$BiomeConditionSource source,
        SurfaceRules.Context context) implements SurfaceRules.Condition {
    @Override
    public boolean test() {
        return source.biomeNameTest.test(context.biome);
    }
}
