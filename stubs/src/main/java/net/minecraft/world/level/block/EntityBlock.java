package net.minecraft.world.level.block;

/**
 * Stand-in for a block that holds a block entity.
 */
public interface EntityBlock {
}
