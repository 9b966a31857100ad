package net.minecraft.world.level.block;

/**
 * Stand-in for a block that lets light through.
 */
public class TransparentBlock extends Block {

    public TransparentBlock(Properties properties) {
        super(properties);
    }
}
