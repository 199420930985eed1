/* Stand-in for Minecraft's KeyDispatchDataCodec (the game is the host): the codec a source type registers. */
package net.minecraft.util;

import com.mojang.serialization.Codec;

public record KeyDispatchDataCodec<A>(Codec<A> codec) {
    public static <A> KeyDispatchDataCodec<A> of(final Codec<A> codec) {
        return new KeyDispatchDataCodec<>(codec);
    }
}
