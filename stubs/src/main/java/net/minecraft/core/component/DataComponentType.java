package net.minecraft.core.component;

/**
 * Stand-in for the game's item component type; each type is its own instance.
 */
public final class DataComponentType<T> {
}
