package com.renlemex.starock.util;

import com.renlemex.starock.api.block.component.BoxComponent;
import com.renlemex.starock.api.block.component.CustomBlockComponents;
import com.renlemex.starock.api.block.component.GeometryComponent;
import com.renlemex.starock.api.block.component.MaterialInstance;

import java.util.Map;

public class FastBuilder {

    /**
     * Completes the builder as a full unit cube, with one material instance per entry of textures
     * (face name, or "*" for all faces, to texture), and returns it.
     */
    public static CustomBlockComponents.Builder unitBuilder(CustomBlockComponents.Builder builder, Map<String, String> textures) {
        builder.selectionBox(BoxComponent.fullBox())
                .collisionBox(BoxComponent.fullBox())
                .geometry(new GeometryComponent.Builder().build());
        textures.forEach((face, texture) -> builder.materialInstances(face, new MaterialInstance.Builder().texture(texture).build()));
        return builder;
    }
}
