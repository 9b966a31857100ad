/*
 * Horizontal directional block whose component builder starts from the inherited default and is
 * passed, together with the implementer's textures() map, to FastBuilder.unitBuilder, whose result
 * is returned.
 */
package com.renlemex.starock.api.block.unit;

import com.renlemex.starock.api.block.common.BedrockHorizontalDirectionalBlock;
import com.renlemex.starock.api.block.component.CustomBlockComponents;
import com.renlemex.starock.util.FastBuilder;

import java.util.Map;

public interface UnitHorizontalDirectionalBlock extends BedrockHorizontalDirectionalBlock {

    Map<String, String> textures();

    @Override
    default CustomBlockComponents.Builder componentBuilder() {
        return FastBuilder.unitBuilder(BedrockHorizontalDirectionalBlock.super.componentBuilder(), this.textures());
    }
}
