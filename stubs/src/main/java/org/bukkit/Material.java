package org.bukkit;

/**
 * Stand-in for the server's materials: the vanilla items that the stand-in registers and the glass
 * panes that the items window shows.
 */
public enum Material {
    AIR, STONE, DIRT, OAK_PLANKS, IRON_SWORD, IRON_PICKAXE, IRON_CHESTPLATE, APPLE,
    RED_STAINED_GLASS_PANE, GREEN_STAINED_GLASS_PANE
}
