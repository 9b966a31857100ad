package com.renlemex.nylon.entity.properties.type;

/**
 * Stand-in for the server fork's boolean entity property.
 */
public record BooleanProperty(String name) {
}
