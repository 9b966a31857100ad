package org.bukkit.event.inventory;

/**
 * Stand-in for the kinds of click on a window slot.
 */
public enum ClickType {
    LEFT
}
