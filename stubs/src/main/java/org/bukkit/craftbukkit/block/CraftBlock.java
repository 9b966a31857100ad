package org.bukkit.craftbukkit.block;

import net.minecraft.core.Direction;

import org.bukkit.block.BlockFace;

/**
 * Stand-in for the host's block conversions.
 */
public class CraftBlock {

    /**
     * The game's direction of a face; SELF has none and throws IllegalArgumentException.
     */
    public static Direction blockFaceToNotch(BlockFace face) {
        return Direction.valueOf(face.name());
    }
}
