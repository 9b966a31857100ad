package xyz.xenondevs.invui.gui;

import xyz.xenondevs.invui.item.Item;

/**
 * Stand-in for a window's content: an item, or none, in each slot.
 */
public interface Gui {

    int getSize();

    Item getItem(int slot);
}
