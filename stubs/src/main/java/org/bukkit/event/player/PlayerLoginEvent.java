package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Stand-in for the event of a player logging in.
 */
public class PlayerLoginEvent {
    private final Player player;

    public PlayerLoginEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
