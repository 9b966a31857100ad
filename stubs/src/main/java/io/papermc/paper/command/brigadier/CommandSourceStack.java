package io.papermc.paper.command.brigadier;

import org.bukkit.command.CommandSender;

/**
 * Stand-in for the source of a command: who sent it.
 */
public interface CommandSourceStack {

    CommandSender getSender();
}
