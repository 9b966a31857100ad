/*
 * Accessors are x(), y() and z(), unlike the game's getX().
 */
package net.minecraft.core;

/**
 * Stand-in for the game's block position.
 */
public record BlockPos(int x, int y, int z) {

    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos relative(Direction direction) {
        return new BlockPos(x + direction.getStepX(), y + direction.getStepY(), z + direction.getStepZ());
    }
}
