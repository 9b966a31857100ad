package com.renlemex.starock.api.entity.property;

/**
 * A integer type entity property
 */
public record IntEntityProperty(
        String identifier,
        int min,
        int max
) {
}
