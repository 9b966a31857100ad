package xyz.xenondevs.invui;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the window library's entry point, which works for one plug-in.
 */
public class InvUI {
    private static final InvUI INSTANCE = new InvUI();
    private Plugin plugin;

    public static InvUI getInstance() {
        return INSTANCE;
    }

    public void setPlugin(Plugin plugin) {
        this.plugin = plugin;
    }
}
