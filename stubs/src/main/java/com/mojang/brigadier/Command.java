package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

/**
 * Stand-in for what a command node runs.
 */
public interface Command<S> {

    int run(CommandContext<S> context);
}
