package org.bukkit.plugin.messaging;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the server's plug-in channels: which plug-in may send on which channel, and who
 * receives what players send on each.
 */
public class Messenger {
    private final Map<Plugin, Set<String>> outgoing = new ConcurrentHashMap<>();
    private final Map<String, List<PluginMessageListener>> incoming = new ConcurrentHashMap<>();

    /**
     * Channel names are used as given, while the real messenger checks them and rejects malformed
     * ones.
     */
    public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
        outgoing.computeIfAbsent(plugin, key -> ConcurrentHashMap.newKeySet()).add(channel);
    }

    public void registerIncomingPluginChannel(Plugin plugin, String channel, PluginMessageListener listener) {
        incoming.computeIfAbsent(channel, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public boolean isOutgoingChannelRegistered(Plugin plugin, String channel) {
        return outgoing.getOrDefault(plugin, Set.of()).contains(channel);
    }

    public void dispatchIncomingMessage(Player source, String channel, byte[] message) {
        incoming.getOrDefault(channel, List.of()).forEach(listener -> listener.onPluginMessageReceived(channel, source, message));
    }
}
