package org.bukkit.craftbukkit.entity;

import net.minecraft.world.level.Level;

import org.bukkit.Location;

/**
 * Stand-in for the host's entity spawning.
 */
public class CraftEntityTypes {

    /**
     * Where and in which level an entity is to be spawned, and whether its data is randomized.
     */
    public record SpawnData(Level world, Location location, boolean randomizeData) {
    }
}
