package com.renlemex.starock.api.block.component;

/**
 * The geometry of a Bedrock custom block.
 */
public record GeometryComponent(
        String identifier
) {

    public static class Builder {
        /**
         * Unless overridden, a block has the full block geometry.
         */
        private String identifier = "minecraft:geometry.full_block";

        public GeometryComponent build() {
            return new GeometryComponent(this.identifier);
        }
    }
}
