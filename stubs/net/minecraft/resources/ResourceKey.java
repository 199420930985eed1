/* Stand-in for Minecraft's ResourceKey (the game is the host): a registry and a location, equal by value. */
package net.minecraft.resources;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;

public record ResourceKey<T>(String registry, String location) {
    /** Reads and writes a key of the given registry as its location string. */
    public static <T> Codec<ResourceKey<T>> codec(final ResourceKey<? extends Registry<T>> registryKey) {
        return new Codec<>(json -> new ResourceKey<>(registryKey.location, json.getAsString()),
                key -> new JsonPrimitive(key.location));
    }
}
