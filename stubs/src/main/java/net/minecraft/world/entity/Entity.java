package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Stand-in for the game's entity: position, rotation, motion, and a bounding box of its type's
 * size standing at its position.
 */
public class Entity {
    private final EntityType<?> type;
    private double x, y, z;
    private float yRot, xRot, yHeadRot;
    private Vec3 deltaMovement = Vec3.ZERO;

    /**
     * The level is dropped in this stub, while the game's entity keeps it.
     */
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void absMoveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setRot(yRot, xRot);
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        absMoveTo(x, y, z, yRot, xRot);
    }

    public void setYHeadRot(float yHeadRot) {
        this.yHeadRot = yHeadRot;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public AABB getBoundingBox() {
        double half = type.getWidth() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }

    /**
     * Prints only the raw fields, unlike the game's entity, which also gives its class, name, id
     * and level.
     */
    @Override
    public String toString() {
        return x + " " + y + " " + z + " " + yRot + " " + xRot + " " + yHeadRot + " " + deltaMovement;
    }
}
