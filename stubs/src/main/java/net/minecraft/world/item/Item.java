package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;

/**
 * Stand-in for the game's item: its components come from the properties it is made with.
 */
public class Item {
    private final DataComponentMap components;

    public Item(Item.Properties properties) {
        this.components = new DataComponentMap(properties.components);
    }

    public DataComponentMap components() {
        return components;
    }

    public int getDefaultMaxStackSize() {
        return components.getOrDefault(DataComponents.MAX_STACK_SIZE, 64);
    }

    public static class Properties {
        /**
         * Properties start with no components here, unlike the game's, which begin with the common
         * item components such as the stack size.
         */
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
