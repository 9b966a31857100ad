package net.minecraft.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for the game's registry: entries in registration order, each with its key and its
 * numeric id, the place in that order.
 */
public class Registry<T> implements Iterable<T> {
    private final List<T> entries = new ArrayList<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation key, T value) {
        registry.entries.add(value);
        registry.keys.put(value, key);
        return value;
    }

    public ResourceLocation getKey(T value) {
        return keys.get(value);
    }

    public int getId(T value) {
        return entries.indexOf(value);
    }

    public Stream<T> stream() {
        return entries.stream();
    }

    @Override
    public Iterator<T> iterator() {
        return entries.iterator();
    }
}
