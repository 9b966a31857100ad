package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.SoundType;

/**
 * Stand-in for the behaviour that a block takes from its properties.
 */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties properties() {
        return properties;
    }

    public float defaultDestroyTime() {
        return properties.destroyTime;
    }

    public float getFriction() {
        return properties.friction;
    }

    public static class Properties {
        private SoundType soundType = SoundType.STONE;
        float destroyTime;
        float friction = 0.6F;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean requiresCorrectToolForDrops;
        boolean hasCollision = true;

        public static Properties of() {
            return new Properties();
        }

        public Properties sound(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        /**
         * Sets only the destroy time here, while the game's one-argument strength also sets the
         * explosion resistance to the same value.
         */
        public Properties strength(float destroyTime) {
            this.destroyTime = destroyTime;
            return this;
        }

        public Properties requiresCorrectToolForDrops() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        /**
         * The game's version also clears the flag that lets the block occlude.
         */
        public Properties noCollission() {
            this.hasCollision = false;
            return this;
        }
    }
}
