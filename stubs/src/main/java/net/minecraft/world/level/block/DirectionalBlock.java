package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Stand-in for a block that faces any of the six directions; subclasses add FACING to their
 * states.
 */
public abstract class DirectionalBlock extends Block {
    public static final DirectionProperty FACING = new DirectionProperty("facing", Direction.values());

    protected DirectionalBlock(Properties properties) {
        super(properties);
    }
}
