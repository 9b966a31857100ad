package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Stand-in for the server's plug-in manager: it hands each event to the listener methods that
 * are marked with EventHandler and take that event's type.
 */
public class PluginManager {
    private final List<Map.Entry<Listener, Method>> handlers = new CopyOnWriteArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    public void callEvent(Object event) {
        for (Map.Entry<Listener, Method> handler : handlers) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // The real manager logs a handler's exception and goes on to the next handler,
                    // while here the exception is thrown and the remaining handlers are skipped.
                    throw new IllegalStateException("Could not pass event " + event.getClass().getSimpleName(), e);
                }
            }
        }
    }
}
