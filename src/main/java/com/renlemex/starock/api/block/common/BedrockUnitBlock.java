/*
 * Describes a single-state full cube to Bedrock. Its one texture covers every face, and its
 * selection box, collision box and geometry are the defaults. Implementers supply the texture and
 * must be Block subclasses.
 */
package com.renlemex.starock.api.block.common;

import com.renlemex.starock.api.bedrock.BedrockBlock;
import com.renlemex.starock.api.block.BlockData;
import com.renlemex.starock.api.block.CustomBlockData;
import com.renlemex.starock.api.block.component.BoxComponent;
import com.renlemex.starock.api.block.component.CustomBlockComponents;
import com.renlemex.starock.api.block.component.GeometryComponent;
import com.renlemex.starock.api.block.component.MaterialInstance;
import com.renlemex.starock.util.BlockHelper;
import com.renlemex.starock.util.Getter;

import java.util.AbstractMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public interface BedrockUnitBlock extends BedrockBlock {

    /**
     * Applied through the "*" material instance, so every face uses this texture.
     */
    String texture();

    @Override
    default BlockData.Builder blockData() {
        // Only the default state is mapped, so a block with more states gets no Bedrock state for
        // the others.
        return new BlockData.Builder().customBlockData(dataBuilder().build())
                .blockStates(Map.ofEntries(new AbstractMap.SimpleEntry<>(BlockHelper.blockStateBuilder(((Block) this).defaultBlockState()).build(), dataBuilder().build().blockStateBuilder().build())));
    }

    default CustomBlockData.Builder dataBuilder() {
        return new CustomBlockData.Builder().components(componentBuilder().build()).name(Getter.getPath((Block) this)).namespace(Getter.getNamespace((Block) this));
    }

    default CustomBlockComponents.Builder componentBuilder() {
        return BlockHelper.compoentsBuilder((Block) this)
                .selectionBox(BoxComponent.fullBox())
                .collisionBox(BoxComponent.fullBox())
                .materialInstances("*", new MaterialInstance.Builder().texture(texture()).build())
                .geometry(new GeometryComponent.Builder().build());
    }
}
