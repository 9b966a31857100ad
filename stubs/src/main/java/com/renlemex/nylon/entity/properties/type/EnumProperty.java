package com.renlemex.nylon.entity.properties.type;

import java.util.List;

/**
 * Stand-in for the server fork's enum entity property, its values as strings.
 */
public record EnumProperty(String name, List<String> values) {
}
