/*
 * Paper plugin entry point that connects the server to custom Bedrock-side messaging. onLoad
 * records the singleton and sets the thread context class loader. onEnable binds InvUI to the
 * plugin, loads camera presets, registers this class as an event listener, opens both plugin
 * message channels in each direction, and registers commands when the COMMANDS lifecycle event
 * fires. At each login both channels are added to the player so that later plugin messages can
 * reach them.
 */
package com.renlemex.starock;

import com.renlemex.starock.api.camera.data.CameraPreset;
import com.renlemex.starock.command.StarockCommand;
import com.renlemex.starock.message.DialogMessageListener;

import io.papermc.paper.command.brigadier.Commands;
import io.papermc.paper.plugin.lifecycle.event.LifecycleEventManager;
import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.xenondevs.invui.InvUI;

public class Starock extends JavaPlugin implements Listener {
    /**
     * Set in onLoad and read by StarockPlayerUtils on every send, so those helpers return nothing
     * useful before the plugin has loaded.
     */
    private static Starock INSTANCE;
    public static final String STAROCK_CHANNEL = "starock:main";
    public static final String FLOODGATE_CHANNEL = "floodgate:form";

    @Override
    public void onLoad() {
        super.onLoad();
        INSTANCE = this;
        // Use the plugin class loader as the thread's context class loader
        Thread.currentThread().setContextClassLoader(this.getClassLoader());
    }

    @Override
    public void onEnable() {
        InvUI.getInstance().setPlugin(this);

        CameraPreset.load();

        this.getServer().getPluginManager().registerEvents(this, this);
        this.getServer().getMessenger().registerOutgoingPluginChannel(this, FLOODGATE_CHANNEL);
        // Form replies go to the shared FORM_MESSAGE_LISTENER, the same instance whose stored
        // forms StarockPlayerUtils fills when sending, so a reply can be matched to its form.
        this.getServer().getMessenger().registerIncomingPluginChannel(this, FLOODGATE_CHANNEL, StarockPlayerUtils.FORM_MESSAGE_LISTENER);
        this.getServer().getMessenger().registerOutgoingPluginChannel(this, STAROCK_CHANNEL);
        this.getServer().getMessenger().registerIncomingPluginChannel(this, STAROCK_CHANNEL, new DialogMessageListener());

        final LifecycleEventManager<Plugin> manager = this.getLifecycleManager();
        manager.registerEventHandler(LifecycleEvents.COMMANDS, event -> {
            final Commands commands = event.registrar();
            StarockCommand.register(this, commands);
        });
    }

    /**
     * The channels are added at login without waiting for the client to register them, so
     * sendPluginMessage reaches this player on both channels; the cast assumes a CraftBukkit
     * player.
     */
    @EventHandler
    public void onLogin(PlayerLoginEvent ev) {
        ((CraftPlayer) ev.getPlayer()).addChannel(STAROCK_CHANNEL);
        ((CraftPlayer) ev.getPlayer()).addChannel(FLOODGATE_CHANNEL);
    }

    public static Starock getINSTANCE() {
        return INSTANCE;
    }


}
