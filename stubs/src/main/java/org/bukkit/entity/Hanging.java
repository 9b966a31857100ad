package org.bukkit.entity;

/**
 * Stand-in for an entity that hangs on a block face.
 */
public interface Hanging extends Entity {
}
