package org.bukkit.craftbukkit.entity;

import java.util.HexFormat;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.IntConsumer;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for a logged-in player: a name, channels, an inventory, and every permission once the
 * console makes it operator. What the player receives is printed on the console, one line each,
 * after the player's name.
 */
public class CraftPlayer implements Player {
    private final Server server;
    private final String name;
    private final int entityId;
    private final Set<String> channels = ConcurrentHashMap.newKeySet();
    private volatile boolean op;
    private IntConsumer windowClicks;

    public CraftPlayer(Server server, String name, int entityId) {
        this.server = server;
        this.name = name;
        this.entityId = entityId;
    }

    public void addChannel(String channel) {
        channels.add(channel);
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getEntityId() {
        return entityId;
    }

    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public void sendMessage(Component message) {
        server.print(name + " chat: " + PlainTextComponentSerializer.plainText().serialize(message));
    }

    /**
     * The plug-in must have registered the channel as outgoing; the message reaches the player only
     * on a channel that the player has.
     */
    @Override
    public void sendPluginMessage(Plugin source, String channel, byte[] message) {
        if (!server.getMessenger().isOutgoingChannelRegistered(source, channel)) {
            throw new IllegalArgumentException("The plug-in has not registered outgoing channel " + channel);
        }
        if (channels.contains(channel)) {
            server.print(name + " plugin message " + channel + " " + HexFormat.of().formatHex(message));
        }
    }

    @Override
    public PlayerInventory getInventory() {
        return items -> {
            for (ItemStack item : items) {
                server.print(name + " inventory + " + item.getType());
            }
        };
    }

    /**
     * Shows a window, given as its title and the items in its slots; clicks on it go to clicks.
     */
    public void openWindow(String view, IntConsumer clicks) {
        windowClicks = clicks;
        server.print(name + " window " + view);
    }

    public void click(int slot) {
        if (windowClicks == null) {
            throw new IllegalStateException(name + " has no window open");
        }
        windowClicks.accept(slot);
    }
}
