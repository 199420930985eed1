/* Stand-in for DataFixerUpper's Codec (not served): reads a value from Gson JSON and writes it back. */
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Function;

public final class Codec<A> {
    private final Function<JsonElement, A> decoder;
    private final Function<A, JsonElement> encoder;

    public Codec(final Function<JsonElement, A> decoder, final Function<A, JsonElement> encoder) {
        this.decoder = decoder;
        this.encoder = encoder;
    }

    public A decode(final JsonElement json) {
        return decoder.apply(json);
    }

    public JsonElement encode(final A value) {
        return encoder.apply(value);
    }

    public Codec<List<A>> listOf() {
        return new Codec<>(json -> json.getAsJsonArray().asList().stream().map(this::decode).toList(), list -> {
            JsonArray array = new JsonArray();
            list.forEach(value -> array.add(encode(value)));
            return array;
        });
    }

    public Codec<A> fieldOf(final String name) {
        return new Codec<>(json -> {
            JsonElement field = json.getAsJsonObject().get(name);
            // In this stub a missing field throws, unlike DataFixerUpper, where decoding returns
            // an error result instead.
            if (field == null) throw new IllegalArgumentException("Missing field " + name);
            return decode(field);
        }, value -> {
            JsonObject object = new JsonObject();
            object.add(name, encode(value));
            return object;
        });
    }

    public <S> Codec<S> xmap(final Function<? super A, ? extends S> to, final Function<? super S, ? extends A> from) {
        return new Codec<>(json -> to.apply(decode(json)), value -> encode(from.apply(value)));
    }
}
