package com.renlemex.starock.api.block;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A Bedrock state of a custom block: the block's identifier and a value for its properties.
 */
public record CustomBlockState(
        String name,
        Map<String, String> properties
) {

    public static class Builder {
        private final CustomBlockData block;
        private final Map<String, String> properties = new LinkedHashMap<>();

        public Builder(CustomBlockData block) {
            this.block = block;
        }

        /**
         * The property must be one that the block declares, and the value one of its values.
         */
        public Builder stringProperty(String name, String value) {
            List<String> values = block.properties().get(name);
            if (values == null || !values.contains(value)) {
                throw new IllegalArgumentException("Block " + block.name() + " has no value " + value + " for property " + name);
            }
            this.properties.put(name, value);
            return this;
        }

        public CustomBlockState build() {
            return new CustomBlockState(block.namespace() + ":" + block.name(), new LinkedHashMap<>(this.properties));
        }
    }
}
