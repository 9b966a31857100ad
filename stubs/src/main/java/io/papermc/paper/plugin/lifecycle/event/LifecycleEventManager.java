package io.papermc.paper.plugin.lifecycle.event;

import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for a plug-in's lifecycle handlers, which the server runs when it fires their event.
 */
public class LifecycleEventManager<O> {
    private final Map<LifecycleEvents.Type<?>, List<Consumer<Object>>> handlers = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <E> void registerEventHandler(LifecycleEvents.Type<E> type, Consumer<? super E> handler) {
        handlers.computeIfAbsent(type, key -> new CopyOnWriteArrayList<>()).add(event -> handler.accept((E) event));
    }

    /**
     * The server fires lifecycle events itself, and Paper's manager has no such method to call.
     */
    public <E> void fire(LifecycleEvents.Type<E> type, E event) {
        handlers.getOrDefault(type, List.of()).forEach(handler -> handler.accept(event));
    }
}
