package net.minecraft.core.component;

import net.minecraft.world.food.FoodProperties;

/**
 * Stand-in for the game's item component types that the plug-in reads.
 */
public class DataComponents {
    public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>();
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>();
    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>();
}
