package net.minecraft.world.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Stand-in for an item frame, 12 pixels square.
 */
public class ItemFrame extends HangingEntity {

    public ItemFrame(EntityType<? extends ItemFrame> type, Level level) {
        super(type, level);
    }

    public static AABB calculateBoundingBoxStatic(BlockPos pos, Direction facing) {
        return Painting.calculateBoundingBoxStatic(pos, facing, 12, 12);
    }
}
