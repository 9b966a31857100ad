package com.renlemex.nylon.entity.properties.type;

/**
 * Stand-in for the server fork's float entity property.
 */
public record FloatProperty(String name, float min, float max) {
}
