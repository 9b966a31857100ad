/*
 * Gathers the optional components of a Bedrock custom block through the nested builder and freezes
 * them in the record. The scalar fields are boxed, so a component that is never set stays null
 * instead of 0 or false, and a reader can tell an absent component from one set to zero. The
 * setters take primitives, so once a component is set, the builder cannot clear it back to null.
 * Material instances are kept per face in insertion order. build copies that map, so adding faces
 * to the builder afterwards does not reach a record that is already built.
 */
package com.renlemex.starock.api.block.component;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The components of a Bedrock custom block; what is not set stays null.
 *
 * @param materialInstances the material of each face, by face name ("*" for all faces)
 */
public record CustomBlockComponents(
        Float destructibleByMining,
        String displayName,
        Float friction,
        Integer lightEmission,
        Integer lightDampening,
        Boolean placeAir,
        BoxComponent selectionBox,
        BoxComponent collisionBox,
        Map<String, MaterialInstance> materialInstances,
        GeometryComponent geometry,
        TransformationComponent transformation
) {

    /**
     * Every setter returns the same builder so calls chain. A second call for a component
     * overwrites the first, and build can be called more than once.
     */
    public static class Builder {
        private Float destructibleByMining;
        private String displayName;
        private Float friction;
        private Integer lightEmission;
        private Integer lightDampening;
        private Boolean placeAir;
        private BoxComponent selectionBox;
        private BoxComponent collisionBox;
        private final Map<String, MaterialInstance> materialInstances = new LinkedHashMap<>();
        private GeometryComponent geometry;
        private TransformationComponent transformation;

        public Builder destructibleByMining(float destructibleByMining) {
            this.destructibleByMining = destructibleByMining;
            return this;
        }

        public Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder friction(float friction) {
            this.friction = friction;
            return this;
        }

        public Builder lightEmission(int lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Builder lightDampening(int lightDampening) {
            this.lightDampening = lightDampening;
            return this;
        }

        public Builder placeAir(boolean placeAir) {
            this.placeAir = placeAir;
            return this;
        }

        public Builder selectionBox(BoxComponent selectionBox) {
            this.selectionBox = selectionBox;
            return this;
        }

        public Builder collisionBox(BoxComponent collisionBox) {
            this.collisionBox = collisionBox;
            return this;
        }

        /**
         * Calling this again for the same face replaces its material but keeps the face's first
         * position. FastBuilder.unitBuilder adds one entry here for each texture it is given, with
         * "*" for all faces next to named faces.
         */
        public Builder materialInstances(String face, MaterialInstance materialInstance) {
            this.materialInstances.put(face, materialInstance);
            return this;
        }

        public Builder geometry(GeometryComponent geometry) {
            this.geometry = geometry;
            return this;
        }

        public Builder transformation(TransformationComponent transformation) {
            this.transformation = transformation;
            return this;
        }

        /**
         * Only the face map is copied. The box, geometry and transformation objects are shared
         * with the builder's fields.
         */
        public CustomBlockComponents build() {
            return new CustomBlockComponents(this.destructibleByMining, this.displayName, this.friction, this.lightEmission, this.lightDampening,
                    this.placeAir, this.selectionBox, this.collisionBox, new LinkedHashMap<>(this.materialInstances), this.geometry, this.transformation);
        }
    }
}
