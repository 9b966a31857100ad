/*
 * Builds the Brigadier tree for the /starock command and registers it with Paper. The export
 * subcommand hands the sender to Exporter.exportData, and the items subcommand opens ItemsMenu for
 * a player with a filter string.
 */
package com.renlemex.starock.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.renlemex.starock.data.Exporter;
import com.renlemex.starock.menu.ItemsMenu;

import io.papermc.paper.command.brigadier.CommandSourceStack;
import io.papermc.paper.command.brigadier.Commands;

import java.util.Collections;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class StarockCommand {

    public static void register(JavaPlugin plugin, Commands commands) {

        LiteralArgumentBuilder<CommandSourceStack> starockCommand = Commands.literal("starock")
            .then(Commands.literal("export")
                .requires(commandSourceStack -> commandSourceStack.getSender().hasPermission("starock.export"))
                .executes(ctx -> {
                    Exporter.exportData(ctx.getSource().getSender());
                    // Returning 1 reports a single success to Brigadier.
                    return 1;
                })
            )
            .then(Commands.literal("items")
                .requires(commandSourceStack -> commandSourceStack.getSender().hasPermission("starock.openItemsMenu") && commandSourceStack.getSender() instanceof Player)
                .then(Commands.argument("filter", StringArgumentType.string())
                    .executes(ctx -> {
                        // The cast holds because requires admits only Player senders. The filter
                        // is a string argument, so values with spaces must be quoted.
                        ItemsMenu.open((Player) ctx.getSource().getSender(), ctx.getArgument("filter", String.class));
                        return 1;
                    })
                )
            );

        // Registers the command under the plugin's metadata with a description and no aliases.
        commands.register(plugin.getPluginMeta(), starockCommand.build(), "Starock Main command!", Collections.emptyList());
    }
}
