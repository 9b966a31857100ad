package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/**
 * Stand-in for the item that places a block.
 */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
