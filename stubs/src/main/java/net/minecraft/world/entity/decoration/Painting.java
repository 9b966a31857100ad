package net.minecraft.world.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Stand-in for a painting.
 */
public class Painting extends HangingEntity {

    public Painting(EntityType<? extends Painting> type, Level level) {
        super(type, level);
    }

    /**
     * The box of a hanging entity at pos that faces the given way, flat against the block behind
     * it: one pixel thick, width and height in pixels (16 to a block).
     */
    public static AABB calculateBoundingBoxStatic(BlockPos pos, Direction facing, int width, int height) {
        double thick = 1 / 32.0;
        double offset = 0.5 - thick;
        double x = pos.x() + 0.5 - facing.getStepX() * offset;
        double y = pos.y() + 0.5 - facing.getStepY() * offset;
        double z = pos.z() + 0.5 - facing.getStepZ() * offset;
        double halfX = facing.getStepX() != 0 ? thick : width / 32.0;
        double halfY = facing.getStepY() != 0 ? thick : height / 32.0;
        double halfZ = facing.getStepZ() != 0 ? thick : width / 32.0;
        return new AABB(x - halfX, y - halfY, z - halfZ, x + halfX, y + halfY, z + halfZ);
    }
}
