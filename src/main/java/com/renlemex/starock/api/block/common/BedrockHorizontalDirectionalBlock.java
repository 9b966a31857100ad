/*
 * Describes a block with four horizontal facings to Bedrock. The implementer supplies the
 * direction property, and each possible Java state maps to a Bedrock state carrying its facing
 * name. dataBuilder also adds one permutation per facing that turns the model about the Y axis.
 * blockData joins the declaration and the state map, and implementers must be Block subclasses
 * because of the casts.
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
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public interface BedrockHorizontalDirectionalBlock extends BedrockBlock {

    /**
     * Must belong to this block's state definition and hold only horizontal values, because
     * stateMap reads it from every possible state and its name must be one of the four declared
     * facings.
     */
    DirectionProperty bedrockDirectionProperty();

    @Override
    default BlockData.Builder blockData() {
        return new BlockData.Builder().customBlockData(dataBuilder().build()).blockStates(stateMap());
    }

    /**
     * North is unrotated, while west, south and east turn 90, 180 and 270 degrees about Y.
     * componentBuilder is called anew for each permutation rather than sharing one builder across
     * the four.
     */
    default CustomBlockData.Builder dataBuilder() {
        return new CustomBlockData.Builder().name(Getter.getPath((Block) this)).namespace(Getter.getNamespace((Block) this))
                .stringProperty("facing", List.of("south", "north", "east", "west"))
                .components(componentBuilder().build())
                .permutations(List.of(
                        new CustomBlockPermutation(componentBuilder().build(), "query.block_property('facing') == 'north'"),
                        new CustomBlockPermutation(componentBuilder().transformation(new TransformationComponent(0, 90, 0)).build(), "query.block_property('facing') == 'west'"),
                        new CustomBlockPermutation(componentBuilder().transformation(new TransformationComponent(0, 180, 0)).build(), "query.block_property('facing') == 'south'"),
                        new CustomBlockPermutation(componentBuilder().transformation(new TransformationComponent(0, 270, 0)).build(), "query.block_property('facing') == 'east'")
                        ));
    }

    default CustomBlockComponents.Builder componentBuilder() {
        return BlockHelper.compoentsBuilder((Block) this);
    }

    default Map<JavaBlockState, CustomBlockState> stateMap() {
        Map<JavaBlockState, CustomBlockState> map = new HashMap<>();
        ((Block) this).getStateDefinition().getPossibleStates().forEach(blockState -> {
            JavaBlockState javaBlockState = BlockHelper.blockStateBuilder(blockState).build();
            // dataBuilder is rebuilt for every state only to get a state builder, and only
            // "facing" is set on it.
            CustomBlockState customBlockState = dataBuilder().build()
                    .blockStateBuilder()
                    .stringProperty("facing", blockState.getValue(bedrockDirectionProperty()).getName())
                    .build();
            map.put(javaBlockState, customBlockState);
        });
        return map;
    }
}
