package com.renlemex.starock.api.block;

import java.util.List;
import java.util.Map;

/**
 * A Bedrock custom block and the Bedrock state that each Java block state maps to.
 *
 * @param blockStates one entry per Java state, so that both states are written as JSON values
 */
public record BlockData(
        CustomBlockData customBlockData,
        List<StateMapping> blockStates
) {

    public record StateMapping(JavaBlockState javaState, CustomBlockState bedrockState) {}

    public static class Builder {
        private CustomBlockData customBlockData;
        private List<StateMapping> blockStates = List.of();

        public Builder customBlockData(CustomBlockData customBlockData) {
            this.customBlockData = customBlockData;
            return this;
        }

        public Builder blockStates(Map<JavaBlockState, CustomBlockState> blockStates) {
            this.blockStates = blockStates.entrySet().stream().map(entry -> new StateMapping(entry.getKey(), entry.getValue())).toList();
            return this;
        }

        public BlockData build() {
            return new BlockData(this.customBlockData, this.blockStates);
        }
    }
}
