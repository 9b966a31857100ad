package org.bukkit.plugin;

import org.bukkit.Server;

/**
 * Stand-in for a plug-in loaded by the server.
 */
public interface Plugin {

    Server getServer();
}
