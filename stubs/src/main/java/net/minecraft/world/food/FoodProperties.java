package net.minecraft.world.food;

/**
 * Stand-in for what eating an item gives.
 */
public record FoodProperties(int nutrition, float saturation) {
}
