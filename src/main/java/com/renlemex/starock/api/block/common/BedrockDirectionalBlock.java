/*
 * Describes a block with a six-way FACING property to Bedrock. dataBuilder declares a "facing"
 * string property with six values on the common component set. stateMap pairs each possible Java
 * state with a Bedrock state whose facing copies DirectionalBlock.FACING, and blockData joins the
 * two. Implementers must be Block subclasses, because each default method casts this to Block.
 */
package com.renlemex.starock.api.block.common;

import com.renlemex.starock.api.bedrock.BedrockBlock;
import com.renlemex.starock.api.block.BlockData;
import com.renlemex.starock.api.block.CustomBlockData;
import com.renlemex.starock.api.block.CustomBlockState;
import com.renlemex.starock.api.block.JavaBlockState;
import com.renlemex.starock.api.block.component.CustomBlockComponents;
import com.renlemex.starock.util.BlockHelper;
import com.renlemex.starock.util.Getter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;

public interface BedrockDirectionalBlock extends BedrockBlock {

    @Override
    default BlockData.Builder blockData() {
        return new BlockData.Builder().customBlockData(dataBuilder().build()).blockStates(stateMap());
    }

    default CustomBlockData.Builder dataBuilder() {
        return new CustomBlockData.Builder().name(Getter.getPath((Block) this)).namespace(Getter.getNamespace((Block) this))
                .components(componentBuilder().build())
                .stringProperty("facing", List.of("south", "north", "east", "west", "up", "down"));
    }

    default CustomBlockComponents.Builder componentBuilder() {
        return BlockHelper.compoentsBuilder((Block) this);
    }

    default Map<JavaBlockState, CustomBlockState> stateMap() {
        Map<JavaBlockState, CustomBlockState> map = new HashMap<>();
        ((Block) this).getStateDefinition().getPossibleStates().forEach(blockState -> {
            JavaBlockState javaBlockState = BlockHelper.blockStateBuilder(blockState).build();
            // Direction names are the same six strings declared in dataBuilder, so every Java
            // state maps to a declared value. No permutations are given here, so the model is not
            // rotated per facing.
            CustomBlockState customBlockState = dataBuilder().build()
                    .blockStateBuilder()
                    .stringProperty("facing", blockState.getValue(DirectionalBlock.FACING).getName()).build();
            map.put(javaBlockState, customBlockState);
        });
        return map;
    }
}
