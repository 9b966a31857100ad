/*
 * Describes a log-like block with an axis property to Bedrock. dataBuilder declares a
 * "pillar_axis" string property with values y, x and z, plus one permutation per axis that rotates
 * the model. stateMap maps each possible Java state to a Bedrock state carrying the name of its
 * AXIS value, and blockData joins the two. Implementers must be Block subclasses because of the
 * casts.
 */
package com.renlemex.starock.api.block.common;

import com.renlemex.starock.api.bedrock.BedrockBlock;
import com.renlemex.starock.api.block.BlockData;
import com.renlemex.starock.api.block.CustomBlockData;
import com.renlemex.starock.api.block.CustomBlockPermutation;
import com.renlemex.starock.api.block.CustomBlockState;
import com.renlemex.starock.api.block.JavaBlockState;
import com.renlemex.starock.api.block.component.CustomBlockComponents;
import com.renlemex.starock.api.block.component.TransformationComponent;
import com.renlemex.starock.util.BlockHelper;
import com.renlemex.starock.util.Getter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public interface BedrockRotatedPillarBlock extends BedrockBlock {

    @Override
    default BlockData.Builder blockData() {
        return new BlockData.Builder().customBlockData(dataBuilder().build()).blockStates(stateMap());
    }

    default CustomBlockData.Builder dataBuilder() {
        // The y axis keeps the model upright. For x the model is turned 90 degrees about Z, and
        // for z it is turned 90 degrees about X, so the top face points along that axis.
        return new CustomBlockData.Builder().components(componentBuilder().build())
                .stringProperty("pillar_axis", List.of("y", "x", "z"))
                .name(Getter.getPath((Block) this)).namespace(Getter.getNamespace((Block) this))
                .permutations(List.of(
                new CustomBlockPermutation(componentBuilder().build(), "query.block_property('pillar_axis') ==  'y'"),
                new CustomBlockPermutation(componentBuilder().transformation(new TransformationComponent(0, 0, 90)).build(), "query.block_property('pillar_axis') ==  'x'"),
                new CustomBlockPermutation(componentBuilder().transformation(new TransformationComponent(90, 0, 0)).build(), "query.block_property('pillar_axis') ==  'z'")
        ));
    }

    default CustomBlockComponents.Builder componentBuilder() {
        return BlockHelper.compoentsBuilder((Block) this);
    }

    default Map<JavaBlockState, CustomBlockState> stateMap() {
        Map<JavaBlockState, CustomBlockState> map = new HashMap<>();
        ((Block) this).getStateDefinition().getPossibleStates().forEach(blockState -> {
            JavaBlockState javaBlockState = BlockHelper.blockStateBuilder(blockState).build();
            // Axis names are x, y and z, which match the declared values, so all three Java states
            // map to a permutation.
            CustomBlockState customBlockState = dataBuilder().build()
                    .blockStateBuilder()
                    .stringProperty("pillar_axis", blockState.getValue(BlockStateProperties.AXIS).getName())
                    .build();
            map.put(javaBlockState, customBlockState);
        });
        return map;
    }
}
