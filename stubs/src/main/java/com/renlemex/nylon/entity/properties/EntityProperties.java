package com.renlemex.nylon.entity.properties;

import java.util.List;

/**
 * Stand-in for the server fork's properties of an entity type.
 */
public class EntityProperties {
    private final List<Object> properties;

    public EntityProperties(Object... properties) {
        this.properties = List.of(properties);
    }

    public List<Object> getProperties() {
        return properties;
    }
}
