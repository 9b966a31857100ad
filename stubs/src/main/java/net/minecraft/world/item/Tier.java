package net.minecraft.world.item;

/**
 * Stand-in for a tool material, known by its mining speed.
 */
public interface Tier {
    float getSpeed();
}
