package io.papermc.paper.plugin.lifecycle.event.types;

import io.papermc.paper.command.brigadier.Commands;

/**
 * Stand-in for the host's lifecycle events that a plug-in can handle.
 */
public final class LifecycleEvents {
    public static final Type<RegistrarEvent<Commands>> COMMANDS = new Type<>();

    /**
     * A kind of lifecycle event, whose events are of type E.
     */
    public static final class Type<E> {
    }

    /**
     * An event that hands over a registrar.
     */
    public interface RegistrarEvent<R> {
        R registrar();
    }
}
