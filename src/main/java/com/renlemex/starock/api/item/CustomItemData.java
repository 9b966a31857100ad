/*
 * Describes a Bedrock custom item, set field by field through the nested builder and frozen by
 * build. Only blockDefinition is boxed, so it stays null unless its setter runs, which leaves it
 * unset for items that place no block. Every other number defaults to zero and every string to
 * null. Tags gather in a set, so a tag added twice is kept once. build then turns them into an
 * unmodifiable copy whose iteration order is not tied to the order the tags were added.
 */
package com.renlemex.starock.api.item;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A Bedrock custom item.
 *
 * @param creativeCategory the creative tab's id, as CreativeCategory.fromID reads it
 * @param blockDefinition  the runtime id of the placed block's default state; null for other items
 */
public record CustomItemData(
        String name,
        String displayName,
        String icon,
        String creativeGroup,
        int creativeCategory,
        boolean edible,
        int maxDamage,
        int stackSize,
        Set<String> tags,
        Integer blockDefinition,
        String toolTier,
        String toolType,
        int protectionValue,
        String armorType,
        String identifier,
        int javaId
) {

    public static class Builder {
        private String name;
        private String displayName;
        private String icon;
        private String creativeGroup;
        private int creativeCategory;
        private boolean edible;
        private int maxDamage;
        private int stackSize;
        /**
         * Drops duplicate tags. The insertion order this LinkedHashSet keeps is not carried into
         * the record, because Set.copyOf gives no order guarantee.
         */
        private final Set<String> tags = new LinkedHashSet<>();
        private Integer blockDefinition;
        private String toolTier;
        private String toolType;
        private int protectionValue;
        private String armorType;
        private String identifier;
        private int javaId;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder creativeGroup(String creativeGroup) {
            this.creativeGroup = creativeGroup;
            return this;
        }

        /**
         * No range check is made here. The value should be an id that CreativeCategory.fromID can
         * read back, such as the one for CONSTRUCTOR.
         */
        public Builder creativeCategory(int creativeCategory) {
            this.creativeCategory = creativeCategory;
            return this;
        }

        public Builder edible(boolean edible) {
            this.edible = edible;
            return this;
        }

        public Builder maxDamage(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public Builder stackSize(int stackSize) {
            this.stackSize = stackSize;
            return this;
        }

        public Builder tag(String tag) {
            this.tags.add(tag);
            return this;
        }

        /**
         * This is the only setter whose field starts as null. Once it is called, the record
         * carries a number even if that number is 0.
         */
        public Builder blockDefinition(int blockDefinition) {
            this.blockDefinition = blockDefinition;
            return this;
        }

        public Builder toolTier(String toolTier) {
            this.toolTier = toolTier;
            return this;
        }

        public Builder toolType(String toolType) {
            this.toolType = toolType;
            return this;
        }

        public Builder protectionValue(int protectionValue) {
            this.protectionValue = protectionValue;
            return this;
        }

        public Builder armorType(String armorType) {
            this.armorType = armorType;
            return this;
        }

        public Builder identifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder javaId(int javaId) {
            this.javaId = javaId;
            return this;
        }

        /**
         * Set.copyOf makes the record's tags unmodifiable. A null added through tag is accepted by
         * the builder's set, but fails here with a NullPointerException at build time.
         */
        public CustomItemData build() {
            return new CustomItemData(this.name, this.displayName, this.icon, this.creativeGroup, this.creativeCategory, this.edible,
                    this.maxDamage, this.stackSize, Set.copyOf(this.tags), this.blockDefinition, this.toolTier, this.toolType,
                    this.protectionValue, this.armorType, this.identifier, this.javaId);
        }
    }
}
