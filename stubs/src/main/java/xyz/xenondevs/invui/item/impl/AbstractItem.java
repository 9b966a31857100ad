package xyz.xenondevs.invui.item.impl;

import xyz.xenondevs.invui.item.Item;

/**
 * Stand-in for the base of the library's items.
 */
public abstract class AbstractItem implements Item {
}
