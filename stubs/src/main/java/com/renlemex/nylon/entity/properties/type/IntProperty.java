package com.renlemex.nylon.entity.properties.type;

/**
 * Stand-in for the server fork's integer entity property.
 */
public record IntProperty(String name, int min, int max) {
}
