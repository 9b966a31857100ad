/*
 * Immutable description of a block face material: a texture, a render method kept as a plain
 * string, and two lighting flags. It is assembled through the nested fluent Builder, whose setters
 * each return the same builder so calls can chain before build().
 */
package com.renlemex.starock.api.block.component;

public record MaterialInstance(
        String texture,
        String renderMethod,
        boolean faceDimming,
        boolean ambientOcclusion
) {

    public static class Builder {
        private String texture;
        /**
         * These defaults apply when a setter is never called, while texture has no default and
         * stays null.
         */
        private String renderMethod = "opaque";
        private boolean faceDimming = true;
        private boolean ambientOcclusion = true;

        public Builder texture(String texture) {
            this.texture = texture;
            return this;
        }

        @Deprecated
        public Builder renderMethod(String renderMethod) {
            this.renderMethod = renderMethod;
            return this;
        }

        public Builder renderMethod(RenderMethod renderMethod) {
            // Stores the constant's name, so double_sided yields exactly the string
            // "double_sided".
            this.renderMethod = renderMethod.name();
            return this;
        }

        public Builder faceDimming(boolean faceDimming) {
            this.faceDimming = faceDimming;
            return this;
        }

        public Builder ambientOcclusion(boolean ambientOcclusion) {
            this.ambientOcclusion = ambientOcclusion;
            return this;
        }

        public MaterialInstance build() {
            return new MaterialInstance(this.texture, this.renderMethod, this.faceDimming, this.ambientOcclusion);
        }
    }

    public enum RenderMethod {
        opaque, double_sided, alpha_test, blend,
    }
}
