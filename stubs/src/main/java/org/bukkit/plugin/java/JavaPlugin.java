package org.bukkit.plugin.java;

import io.papermc.paper.plugin.configuration.PluginMeta;
import io.papermc.paper.plugin.lifecycle.event.LifecycleEventManager;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the base class of a plug-in's main class. The server hands it its meta and data
 * folder (plugins/NAME under the working directory) before onLoad.
 */
public abstract class JavaPlugin implements Plugin {
    private final LifecycleEventManager<Plugin> lifecycleManager = new LifecycleEventManager<>();
    private Server server;
    private PluginMeta meta;
    private Logger logger;

    public final void init(Server server, PluginMeta meta) {
        this.server = server;
        this.meta = meta;
        this.logger = Logger.getLogger(meta.name());
    }

    public void onLoad() {
    }

    public void onEnable() {
    }

    @Override
    public Server getServer() {
        return server;
    }

    public PluginMeta getPluginMeta() {
        return meta;
    }

    public File getDataFolder() {
        return new File("plugins", meta.name());
    }

    public Logger getLogger() {
        return logger;
    }

    public LifecycleEventManager<Plugin> getLifecycleManager() {
        return lifecycleManager;
    }

    protected final ClassLoader getClassLoader() {
        return getClass().getClassLoader();
    }
}
