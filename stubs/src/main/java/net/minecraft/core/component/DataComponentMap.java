package net.minecraft.core.component;

import java.util.Map;

/**
 * Stand-in for the components that an item carries.
 */
public final class DataComponentMap {
    private final Map<DataComponentType<?>, Object> components;

    /**
     * In the game an interface made by its builder; here a copied Map.
     */
    public DataComponentMap(Map<DataComponentType<?>, Object> components) {
        this.components = Map.copyOf(components);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        return (T) components.get(type);
    }

    public <T> T getOrDefault(DataComponentType<T> type, T defaultValue) {
        T value = get(type);
        return value != null ? value : defaultValue;
    }
}
