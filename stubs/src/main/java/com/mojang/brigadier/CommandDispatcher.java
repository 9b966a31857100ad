package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.tree.CommandNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the dispatcher: it parses a typed line node by node, one space between them,
 * skipping the nodes whose requirement the source does not meet, and runs the last node's command.
 * A line that is unknown, incomplete or does not parse throws IllegalArgumentException.
 */
public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, source -> true, null, List.of());

    public CommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        while (node == root || reader.canRead()) {
            if (node != root) {
                reader.skip();
            }
            CommandNode<S> next = null;
            int start = reader.getCursor();
            for (CommandNode<S> child : node.getChildren()) {
                if (child.canUse(source) && child.parse(reader, arguments) && (!reader.canRead() || reader.peek() == ' ')) {
                    next = child;
                    break;
                }
                reader.setCursor(start);
            }
            if (next == null) {
                throw new IllegalArgumentException("Unknown or incorrect command at position " + start + ": " + input);
            }
            node = next;
        }
        if (node.getCommand() == null) {
            throw new IllegalArgumentException("Incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
