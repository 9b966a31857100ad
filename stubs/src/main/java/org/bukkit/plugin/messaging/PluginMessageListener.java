package org.bukkit.plugin.messaging;

import org.bukkit.entity.Player;

/**
 * Stand-in for a receiver of plug-in messages from players.
 */
public interface PluginMessageListener {

    void onPluginMessageReceived(String channel, Player player, byte[] message);
}
