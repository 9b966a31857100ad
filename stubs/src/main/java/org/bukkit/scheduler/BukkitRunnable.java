package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for a task that a plug-in hands to the server's scheduler.
 */
public abstract class BukkitRunnable implements Runnable {

    public void runTask(Plugin plugin) {
        plugin.getServer().runTask(this);
    }

    public void runTaskAsynchronously(Plugin plugin) {
        plugin.getServer().runTaskAsynchronously(this);
    }
}
