/*
 * Static map from entity type to runtime identifier string. Registering a type again replaces its
 * identifier, and unregistered types look up as null.
 */
package com.renlemex.starock.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class EntityRuntimeIdentifierRegistry {
    private static final Map<EntityType, String> runtimeIdentifiers = new HashMap<>();

    public static void registerEntity(EntityType entityType, String runtimeIdentifier) {
        runtimeIdentifiers.put(entityType, runtimeIdentifier);
    }

    public static String getRuntimeIdentifier(EntityType entityType) {
        return runtimeIdentifiers.get(entityType);
    }
}
