package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Stand-in for one state of a block: a value for each of its properties.
 */
public class BlockState {
    public final float destroySpeed;
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
        this.destroySpeed = block.properties().destroyTime;
    }

    public Block getBlock() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + block);
        }
        return (T) value;
    }

    public boolean hasBlockEntity() {
        return block instanceof EntityBlock;
    }

    public boolean requiresCorrectToolForDrops() {
        return block.properties().requiresCorrectToolForDrops;
    }

    public int getLightEmission() {
        return block.properties().lightEmission.applyAsInt(this);
    }

    /**
     * Here solidity is only the block's collision flag, whereas the game works it out from the
     * state's own shape.
     */
    public boolean isSolid() {
        return block.properties().hasCollision;
    }

    @Override
    public String toString() {
        if (values.isEmpty()) {
            return block.toString();
        }
        return block + values.entrySet().stream().map(entry -> entry.getKey().getName() + "=" + entry.getValue()).collect(Collectors.joining(",", "[", "]"));
    }
}
