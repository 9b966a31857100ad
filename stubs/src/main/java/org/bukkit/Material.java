package org.bukkit;

/**
 * Stand-in for the server's materials: the vanilla items that the stand-in registers and the glass
 * panes that the items window shows.
 */
public enum Material {
    AIR, STONE, IRON_SWORD, RED_STAINED_GLASS_PANE, GREEN_STAINED_GLASS_PANE
}
