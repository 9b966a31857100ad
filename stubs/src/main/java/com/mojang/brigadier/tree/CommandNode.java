package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for a node of the command tree: a literal word, or an argument when it has a type.
 */
public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final Predicate<S> requirement;
    private final Command<S> command;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command, Collection<CommandNode<S>> children) {
        this.name = name;
        this.type = type;
        this.requirement = requirement;
        this.command = command;
        children.forEach(this::addChild);
    }

    public void addChild(CommandNode<S> node) {
        children.put(node.name, node);
    }

    public CommandNode<S> withName(String name) {
        return new CommandNode<>(name, type, requirement, command, children.values());
    }

    public Collection<CommandNode<S>> getChildren() {
        return children.values();
    }

    public Command<S> getCommand() {
        return command;
    }

    public boolean canUse(S source) {
        return requirement.test(source);
    }

    /**
     * Reads this node's part of the line at the reader's cursor; an argument's value goes into
     * arguments. False when a literal does not match.
     */
    public boolean parse(StringReader reader, Map<String, Object> arguments) {
        if (type != null) {
            arguments.put(name, type.parse(reader));
            return true;
        }
        if (!reader.startsWith(name)) {
            return false;
        }
        reader.setCursor(reader.getCursor() + name.length());
        return true;
    }
}
