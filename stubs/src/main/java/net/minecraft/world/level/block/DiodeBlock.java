package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Stand-in for a redstone diode, such as a repeater.
 */
public class DiodeBlock extends Block {

    public DiodeBlock(Properties properties) {
        super(properties);
    }

    public static boolean isDiode(BlockState state) {
        return state.getBlock() instanceof DiodeBlock;
    }
}
