package org.bukkit.entity;

/**
 * Stand-in for an entity on the server.
 */
public interface Entity {

    int getEntityId();
}
