package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Stand-in for a position with its yaw and pitch in degrees.
 */
public record Location(double x, double y, double z, float yaw, float pitch) {

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    /**
     * The unit vector that the yaw and pitch look along; yaw 0 looks south (+z).
     */
    public Vector getDirection() {
        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);
        double flat = Math.cos(pitchRad);
        return new Vector(-flat * Math.sin(yawRad), -Math.sin(pitchRad), flat * Math.cos(yawRad));
    }
}
