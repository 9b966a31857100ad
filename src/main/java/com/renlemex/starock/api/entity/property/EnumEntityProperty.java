package com.renlemex.starock.api.entity.property;

import java.util.List;

/**
 * A enum type entity property
 */
public record EnumEntityProperty(
        String name,
        List<String> values
) {
}
