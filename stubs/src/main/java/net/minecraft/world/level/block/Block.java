package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * Stand-in for the game's block. Its possible states are every combination of the values of the
 * properties added in createBlockStateDefinition; the first of them is the default.
 */
public class Block extends BlockBehaviour {
    private final StateDefinition<Block, BlockState> stateDefinition;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        createBlockStateDefinition(builder);
        this.stateDefinition = builder.create(values -> new BlockState(this, values));
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    }

    /**
     * The state's id: its place among the states of every registered block, in registration order.
     */
    public static int getId(BlockState state) {
        int id = 0;
        for (Block block : BuiltInRegistries.BLOCK) {
            for (BlockState possible : block.getStateDefinition().getPossibleStates()) {
                if (possible == state) {
                    return id;
                }
                id++;
            }
        }
        return -1;
    }

    public StateDefinition<Block, BlockState> getStateDefinition() {
        return stateDefinition;
    }

    public BlockState defaultBlockState() {
        return stateDefinition.getPossibleStates().get(0);
    }

    @Override
    public String toString() {
        return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
    }
}
