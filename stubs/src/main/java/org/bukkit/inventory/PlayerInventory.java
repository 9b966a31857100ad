package org.bukkit.inventory;

/**
 * Stand-in for a player's inventory.
 */
public interface PlayerInventory {

    void addItem(ItemStack... items);
}
