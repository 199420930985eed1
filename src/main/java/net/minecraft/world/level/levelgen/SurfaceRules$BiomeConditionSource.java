/*
 * Defines a surface-rule condition source that matches a list of biome keys. apply runs a chain of
 * two wrappers around a default per-context condition. The outer wrapper hands a
 * MaterialRuleContext to BiomePredicate using the key list. Any other context goes to the inner
 * wrapper, which makes the same type test with a set of the keys before falling back to the
 * default condition. The constructor builds the predicate and the set, so both exist before any
 * apply call.
 */
package net.minecraft.world.level.levelgen;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperationRuntime;

import it.unimi.dsi.fastutil.objects.ObjectArraySet;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.KeyDispatchDataCodec;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.SurfaceRules.Condition;
import net.minecraft.world.level.levelgen.SurfaceRules.ConditionSource;
import net.minecraft.world.level.levelgen.SurfaceRules.Context;

import org.codeberg.zenxarch.fastnoise.surface.BiomeConditionModifier;
import org.codeberg.zenxarch.fastnoise.surface.BiomePredicate;
import org.codeberg.zenxarch.fastnoise.surface.MaterialRuleContext;
import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

@Debug(export = true)
public final class SurfaceRules$BiomeConditionSource implements ConditionSource {
    /**
     * Decodes a list of biome keys stored under "biome_is" through SurfaceRules::isBiome, and
     * encodes by writing the biomes list back out.
     */
    static final KeyDispatchDataCodec<SurfaceRules$BiomeConditionSource> CODEC = KeyDispatchDataCodec.of(
            ResourceKey.codec(Registries.BIOME).listOf().fieldOf("biome_is").xmap(SurfaceRules::isBiome, e -> e.biomes));
    /**
     * Kept in the given order, duplicates included; equals, hashCode and toString all depend on
     * this list alone.
     */
    public final List<ResourceKey<Biome>> biomes;
    /**
     * Tests membership against an immutable set copy, so later changes to the list do not reach
     * it; Set.copyOf throws on a null key.
     */
    final Predicate<ResourceKey<Biome>> biomeNameTest;
    @Final
    @MixinMerged(mixin = "org.codeberg.zenxarch.fastnoise.mixin.perf.surface.BiomeMaterialConditionMixin", priority = 1000, sessionId = "b500c474-6aee-41c0-97f7-57017ea12997")
    private Set<ResourceKey<Biome>> zenxarch$biomes;

    SurfaceRules$BiomeConditionSource(final List<ResourceKey<Biome>> biomes) {
        this.biomes = biomes;
        this.biomeNameTest = Set.copyOf(biomes)::contains;
        // Runs the set-building handler during construction with no callback info, so the set is
        // filled before apply can read it.
        handler$heh000$zfastnoise$zenxarch$init(biomes, null);
    }

    @Override
    public KeyDispatchDataCodec<? extends ConditionSource> codec() {
        return CODEC;
    }

    // Outermost wrapper of the chain: rule mixin, then condition mixin, then the vanilla condition
    @Override
    public Condition apply(final Context context) {
        return wrapMethod$hei001$zfastnoise$zenxarch$apply(context,
                this::mixinextras$bridge$apply$mixinextras$wrapped$14$15);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        return o instanceof SurfaceRules$BiomeConditionSource that && this.biomes.equals(that.biomes);
    }

    @Override
    public int hashCode() {
        return this.biomes.hashCode();
    }

    @Override
    public String toString() {
        return "BiomeConditionSource[biomes=" + this.biomes + "]";
    }

    @MixinMerged(mixin = "org.codeberg.zenxarch.fastnoise.mixin.perf.surface.BiomeMaterialConditionMixin", priority = 1000, sessionId = "b500c474-6aee-41c0-97f7-57017ea12997")
    private void handler$heh000$zfastnoise$zenxarch$init(List<ResourceKey<Biome>> biomes, CallbackInfo ci) {
        zenxarch$biomes = ObjectArraySet.of();
        // ObjectArraySet drops repeats, so the keys [a, b, a] become the set {a, b}; lookups scan
        // the array linearly.
        biomes.forEach(zenxarch$biomes::add);
    }

    @MixinMerged(mixin = "org.codeberg.zenxarch.fastnoise.mixin.perf.surface.BiomeMaterialConditionMixin", priority = 1000, sessionId = "b500c474-6aee-41c0-97f7-57017ea12997")
    public Condition wrapMethod$heh000$zfastnoise$zenxarch$apply(Context context, Operation<Condition> op) {
        if (context instanceof MaterialRuleContext ctx) {
            Condition modified = BiomeConditionModifier.getSupplier(ctx, zenxarch$biomes);
            // A null result means the modifier offers no replacement, so the wrapped operation
            // supplies the condition instead.
            if (modified != null) {
                return modified;
            }
        }
        return op.call(context);
    }

    @MixinMerged(mixin = "org.codeberg.zenxarch.fastnoise.mixin.perf.surface.BiomeMaterialRuleMixin", priority = 1000, sessionId = "b500c474-6aee-41c0-97f7-57017ea12997")
    public Condition wrapMethod$hei001$zfastnoise$zenxarch$apply(Context ruleContext, Operation<Condition> op) {
        if (ruleContext instanceof MaterialRuleContext ctx) {
            // Material contexts return here, so the inner wrapper and the default condition are
            // not called for them.
            return BiomePredicate.getSupplier(biomes, ctx);
        }
        return op.call(ruleContext);
    }

    private Condition apply$mixinextras$wrapped$12(Context ruleContext) {
        // Innermost link: builds the default condition tied to this source and the given context.
        return new SurfaceRules$BiomeConditionSource$1BiomeCondition(this, ruleContext);
    }

    private Condition mixinextras$bridge$apply$mixinextras$wrapped$12$13(Object[] os) {
        // Operation passes its arguments as an Object array; this confirms exactly one argument
        // before casting it to Context.
        WrapOperationRuntime.checkArgumentCount(os, 1, "[net.minecraft.world.level.levelgen.SurfaceRules$Context]");
        return apply$mixinextras$wrapped$12((Context) os[0]);
    }

    /**
     * Middle link: runs the condition-modifier wrapper with the bridge to the default condition as
     * its fallback.
     */
    private Condition apply$mixinextras$wrapped$14(Context context) {
        return wrapMethod$heh000$zfastnoise$zenxarch$apply(context,
                this::mixinextras$bridge$apply$mixinextras$wrapped$12$13);
    }

    private Condition mixinextras$bridge$apply$mixinextras$wrapped$14$15(Object[] os) {
        // Same one-argument check, adapting the outer wrapper's Operation call to the middle link.
        WrapOperationRuntime.checkArgumentCount(os, 1, "[net.minecraft.world.level.levelgen.SurfaceRules$Context]");
        return apply$mixinextras$wrapped$14((Context) os[0]);
    }
}
