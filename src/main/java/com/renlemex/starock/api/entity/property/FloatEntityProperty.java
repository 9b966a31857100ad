package com.renlemex.starock.api.entity.property;

/**
 * A float type entity property
 */
public record FloatEntityProperty(
        String identifier,
        float min,
        float max
) {
}
