package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

/**
 * Stand-in for the game's shared block state properties that the plug-in reads.
 */
public class BlockStateProperties {
    public static final Property<Boolean> WATERLOGGED = new Property<>("waterlogged", List.of(false, true));
    public static final Property<Direction.Axis> AXIS = new Property<>("axis", List.of(Direction.Axis.values()));
}
