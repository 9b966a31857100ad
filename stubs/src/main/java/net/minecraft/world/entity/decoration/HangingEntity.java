package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Stand-in for an entity that hangs on a block face.
 */
public class HangingEntity extends Entity {

    public HangingEntity(EntityType<? extends HangingEntity> type, Level level) {
        super(type, level);
    }
}
