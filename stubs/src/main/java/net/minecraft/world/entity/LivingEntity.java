package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * Stand-in for a living entity.
 */
public class LivingEntity extends Entity {

    /**
     * Abstract, with a protected constructor, in the game.
     */
    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }
}
