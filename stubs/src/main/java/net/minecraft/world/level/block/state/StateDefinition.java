package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

/**
 * Stand-in for the possible states of a block.
 */
public class StateDefinition<O, S> {
    private final List<S> states;

    private StateDefinition(List<S> states) {
        this.states = states;
    }

    public List<S> getPossibleStates() {
        return states;
    }

    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        /**
         * Properties are added as given; the game's builder throws IllegalArgumentException on a
         * repeated property name, while this one accepts the duplicate.
         */
        public Builder<O, S> add(Property<?>... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }

        /**
         * Makes one state for every combination of the added properties' values.
         */
        public StateDefinition<O, S> create(Function<Map<Property<?>, Comparable<?>>, S> factory) {
            List<Map<Property<?>, Comparable<?>>> combinations = List.of(Map.of());
            for (Property<?> property : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> combination : combinations) {
                    for (Comparable<?> value : property.getPossibleValues()) {
                        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
                        values.put(property, value);
                        next.add(values);
                    }
                }
                combinations = next;
            }
            return new StateDefinition<>(combinations.stream().map(factory).toList());
        }
    }
}
