package com.renlemex.starock.api.entity.property;

/**
 * A boolean type entity property
 */
public record BooleanEntityProperty(
        String name
) {
}
