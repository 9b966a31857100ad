package org.bukkit.command;

import net.kyori.adventure.text.Component;

/**
 * Stand-in for whoever runs a command: the console or a player.
 */
public interface CommandSender {

    String getName();

    void sendMessage(Component message);

    boolean hasPermission(String permission);
}
