package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

/**
 * Stand-in for a block's shape, known by its bounds; a shape without bounds is empty.
 */
public record VoxelShape(AABB bounds) {

    public boolean isEmpty() {
        return bounds == null;
    }
}
