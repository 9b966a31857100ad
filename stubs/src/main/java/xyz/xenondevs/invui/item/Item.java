package xyz.xenondevs.invui.item;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Stand-in for an item in a gui slot: what it shows and what a click on it does.
 */
public interface Item {

    ItemProvider getItemProvider();

    void handleClick(ClickType clickType, Player player, InventoryClickEvent event);
}
