/*
 * Rotated pillar block whose component builder takes the inherited default and hands it, with the
 * implementer's textures() map, to FastBuilder.unitBuilder, returning its result.
 */
package com.renlemex.starock.api.block.unit;

import com.renlemex.starock.api.block.common.BedrockRotatedPillarBlock;
import com.renlemex.starock.api.block.component.CustomBlockComponents;
import com.renlemex.starock.util.FastBuilder;

import java.util.Map;

public interface UnitRotatedPillarBlock extends BedrockRotatedPillarBlock {

    Map<String, String> textures();

    @Override
    default CustomBlockComponents.Builder componentBuilder() {
        return FastBuilder.unitBuilder(BedrockRotatedPillarBlock.super.componentBuilder(), this.textures());
    }
}
