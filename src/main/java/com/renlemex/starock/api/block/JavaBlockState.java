/*
 * Holds what the exporter records about one Java block state, built through the nested builder.
 * Any field the builder is not given keeps Java's default: a null identifier, zero for javaId and
 * hardness, and false for waterlogged, hasBlockEntity and canBreakWithHand. So a flag that is
 * never set is exported as false.
 */
package com.renlemex.starock.api.block;

/**
 * A Java block state as Bedrock sees it.
 *
 * @param identifier the block id with the state's properties, such as ns:path[axis=x]
 * @param javaId     the state's runtime id
 */
public record JavaBlockState(
        String identifier,
        int javaId,
        float blockHardness,
        boolean waterlogged,
        boolean hasBlockEntity,
        boolean canBreakWithHand
) {

    /**
     * build does no checking. Setters can be called in any order, and the last call for a field
     * wins.
     */
    public static class Builder {
        private String identifier;
        private int javaId;
        private float blockHardness;
        private boolean waterlogged;
        private boolean hasBlockEntity;
        private boolean canBreakWithHand;

        public Builder identifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder javaId(int javaId) {
            this.javaId = javaId;
            return this;
        }

        public Builder blockHardness(float blockHardness) {
            this.blockHardness = blockHardness;
            return this;
        }

        public Builder waterlogged(boolean waterlogged) {
            this.waterlogged = waterlogged;
            return this;
        }

        public Builder hasBlockEntity(boolean hasBlockEntity) {
            this.hasBlockEntity = hasBlockEntity;
            return this;
        }

        public Builder canBreakWithHand(boolean canBreakWithHand) {
            this.canBreakWithHand = canBreakWithHand;
            return this;
        }

        public JavaBlockState build() {
            return new JavaBlockState(this.identifier, this.javaId, this.blockHardness, this.waterlogged, this.hasBlockEntity, this.canBreakWithHand);
        }
    }
}
