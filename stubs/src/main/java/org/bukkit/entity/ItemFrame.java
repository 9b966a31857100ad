package org.bukkit.entity;

/**
 * Stand-in for an item frame.
 */
public interface ItemFrame extends Hanging {
}
