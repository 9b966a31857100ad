package org.bukkit.block;

/**
 * Stand-in for the server's block faces; SELF is the block itself.
 */
public enum BlockFace {
    NORTH, EAST, SOUTH, WEST, UP, DOWN, SELF
}
