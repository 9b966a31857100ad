package net.minecraft.world.entity;

import com.renlemex.nylon.entity.properties.EntityProperties;

import java.util.function.BiFunction;

import net.minecraft.world.level.Level;

/**
 * Stand-in for the game's entity type: its size, how to make one in a level, and the server
 * fork's entity properties.
 */
public class EntityType<T extends Entity> {
    private final BiFunction<EntityType<T>, Level, T> factory;
    private final float width;
    private final float height;
    private final EntityProperties entityProperties;

    public EntityType(BiFunction<EntityType<T>, Level, T> factory, float width, float height, EntityProperties entityProperties) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.entityProperties = entityProperties;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public T create(Level level) {
        return factory.apply(this, level);
    }

    public EntityProperties entityProperties() {
        return entityProperties;
    }
}
