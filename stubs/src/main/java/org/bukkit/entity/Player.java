package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for a player on the server.
 */
public interface Player extends Entity, CommandSender {

    void sendPluginMessage(Plugin source, String channel, byte[] message);

    PlayerInventory getInventory();
}
