/* Stand-in for Minecraft's Registry (the game is the host): a bare type for registry keys. */
package net.minecraft.core;

public interface Registry<T> {
}
