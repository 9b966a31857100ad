package xyz.xenondevs.invui.item;

/**
 * Stand-in for what a slot shows; its toString gives the material, name and lore.
 */
public interface ItemProvider {
}
