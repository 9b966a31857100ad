/*
 * Describes a Bedrock custom block as a record that is filled in through the nested builder.
 * blockStateBuilder then starts a state, and that state checks each property value against the
 * lists declared here. Properties keep the order they were declared in. The builder gathers them
 * in a LinkedHashMap, and build copies that map, so a stringProperty call made after build leaves
 * the built record unchanged. Permutations are an empty list unless set, and the given list is
 * stored as passed.
 */
package com.renlemex.starock.api.block;

import com.renlemex.starock.api.block.component.CustomBlockComponents;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A Bedrock custom block: its components, its string properties with their allowed values, and
 * the permutations that change its components where their Molang condition holds.
 */
public record CustomBlockData(
        String name,
        String namespace,
        CustomBlockComponents components,
        Map<String, List<String>> properties,
        List<CustomBlockPermutation> permutations
) {

    /**
     * Starts a Bedrock state of this block.
     */
    public CustomBlockState.Builder blockStateBuilder() {
        // The state builder keeps this record, so its checks see the property lists frozen when
        // build ran, not the builder's later map.
        return new CustomBlockState.Builder(this);
    }

    public static class Builder {
        private String name;
        private String namespace;
        private CustomBlockComponents components;
        private final Map<String, List<String>> properties = new LinkedHashMap<>();
        private List<CustomBlockPermutation> permutations = List.of();

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder namespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder components(CustomBlockComponents components) {
            this.components = components;
            return this;
        }

        /**
         * Declaring the same name again replaces the earlier value list but keeps the property in
         * its first position, because the map is a LinkedHashMap.
         */
        public Builder stringProperty(String name, List<String> values) {
            this.properties.put(name, values);
            return this;
        }

        public Builder permutations(List<CustomBlockPermutation> permutations) {
            this.permutations = permutations;
            return this;
        }

        public CustomBlockData build() {
            return new CustomBlockData(this.name, this.namespace, this.components, new LinkedHashMap<>(this.properties), this.permutations);
        }
    }
}
