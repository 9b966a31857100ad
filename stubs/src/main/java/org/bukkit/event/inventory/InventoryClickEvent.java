package org.bukkit.event.inventory;

/**
 * Stand-in for the event of a click on a window slot.
 */
public class InventoryClickEvent {
}
