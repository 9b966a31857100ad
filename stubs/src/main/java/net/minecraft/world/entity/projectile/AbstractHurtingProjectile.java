package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Stand-in for a projectile that flies straight, such as a fireball.
 */
public abstract class AbstractHurtingProjectile extends Entity {

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    /**
     * Sets the motion to the given direction at the given speed.
     */
    public void assignDirectionalMovement(Vec3 direction, double speed) {
        double scale = speed / Math.sqrt(direction.x() * direction.x() + direction.y() * direction.y() + direction.z() * direction.z());
        setDeltaMovement(new Vec3(direction.x() * scale, direction.y() * scale, direction.z() * scale));
    }
}
