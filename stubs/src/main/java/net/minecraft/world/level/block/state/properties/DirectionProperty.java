package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

/**
 * Stand-in for a property whose values are directions.
 */
public class DirectionProperty extends Property<Direction> {

    public DirectionProperty(String name, Direction... values) {
        super(name, List.of(values));
    }
}
