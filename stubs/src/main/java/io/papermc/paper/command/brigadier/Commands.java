package io.papermc.paper.command.brigadier;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.tree.CommandNode;

import io.papermc.paper.plugin.configuration.PluginMeta;

import java.util.Collection;

/**
 * Stand-in for the host's command registrar: registered nodes go into the dispatcher that runs
 * the console's and players' commands, under their name and each alias.
 */
public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    /**
     * Meta and description are ignored in this stub; Paper also registers each label with the
     * plug-in's name as a namespace prefix.
     */
    public void register(PluginMeta meta, CommandNode<CommandSourceStack> node, String description, Collection<String> aliases) {
        dispatcher.getRoot().addChild(node);
        aliases.forEach(alias -> dispatcher.getRoot().addChild(node.withName(alias)));
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher() {
        return dispatcher;
    }
}
