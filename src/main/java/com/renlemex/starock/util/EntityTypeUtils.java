/*
 * Builds spawn factories as curried functions: given an EntityType, each returns a function from
 * CraftBukkit SpawnData to a new entity. fromEntityType only creates the entity in the spawn
 * world, and combine chains it with small BiConsumers that place, turn or launch it. createHanging
 * instead searches around the spawn location for a supporting face and passes the chosen position
 * and facing to a caller-supplied constructor.
 */
package com.renlemex.starock.util;

import java.util.Iterator;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.HangingEntity;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.block.DiodeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.block.CraftBlock;
import org.bukkit.craftbukkit.entity.CraftEntityTypes.SpawnData;
import org.bukkit.entity.Hanging;
import org.bukkit.entity.ItemFrame;
import org.bukkit.util.Vector;

public class EntityTypeUtils {
    /**
     * Sets position only; rotation stays as created.
     */
    private static final BiConsumer<SpawnData, Entity> POS = (spawnData, entity) -> entity.setPos(spawnData.location().getX(), spawnData.location().getY(), spawnData.location().getZ());
    /**
     * Also turns the head to the body yaw, used for living entities.
     */
    private static final BiConsumer<SpawnData, Entity> ABS_MOVE = (spawnData, entity) -> {
        entity.absMoveTo(spawnData.location().getX(), spawnData.location().getY(), spawnData.location().getZ(), spawnData.location().getYaw(), spawnData.location().getPitch());
        entity.setYHeadRot(spawnData.location().getYaw());
    };
    private static final BiConsumer<SpawnData, Entity> MOVE = (spawnData, entity) -> entity.moveTo(spawnData.location().getX(), spawnData.location().getY(), spawnData.location().getZ(), spawnData.location().getYaw(), spawnData.location().getPitch());
    /**
     * Uses the spawn position but resets yaw and pitch to zero.
     */
    private static final BiConsumer<SpawnData, Entity> MOVE_EMPTY_ROT = (spawnData, entity) -> entity.moveTo(spawnData.location().getX(), spawnData.location().getY(), spawnData.location().getZ(), 0f, 0f);
    private static final BiConsumer<SpawnData, AbstractHurtingProjectile> DIRECTION = (spawnData, entity) -> {
        // The unit look direction is scaled by 10, then passed with speed 1 as the projectile's
        // movement.
        Vector direction = spawnData.location().getDirection().multiply(10);
        entity.assignDirectionalMovement(new Vec3(direction.getX(), direction.getY(), direction.getZ()), 1);
    };
    private static final BiConsumer<SpawnData, Entity> ROT = (spawnData, entity) -> entity.setRot(spawnData.location().getYaw(), spawnData.location().getPitch());
    private static final BiConsumer<SpawnData, Entity> CLEAR_MOVE_IF_NOT_RANDOMIZED = (spawnData, entity) -> {
        if (!spawnData.randomizeData()) {
            entity.setDeltaMovement(Vec3.ZERO);
        }
    };

    public static <R extends Entity> Function<EntityType<R>, Function<SpawnData, R>> fromEntityType() {
        // Only creates the entity in the spawn world; placing and rotating come from the consumers
        // combined with it.
        return entityType -> spawnData -> entityType.create(spawnData.world().getMinecraftWorld());
    }

    public static <R extends LivingEntity> Function<EntityType<R>, Function<SpawnData, R>> createLiving() {
        return combine(fromEntityType(), ABS_MOVE);
    }

    public static <R extends AbstractHurtingProjectile> Function<EntityType<R>, Function<SpawnData, R>> createFireball() {
        // Built on createAndMove, so the fireball is placed and rotated first, then given its
        // direction.
        return combine(createAndMove(), DIRECTION);
    }

    public static <R extends Entity> Function<EntityType<R>, Function<SpawnData, R>> createAndMove() {
        return combine(fromEntityType(), MOVE);
    }

    public static <R extends Entity> Function<EntityType<R>, Function<SpawnData, R>> createAndMoveEmptyRot() {
        return combine(fromEntityType(), MOVE_EMPTY_ROT);
    }

    public static <R extends Entity> Function<EntityType<R>, Function<SpawnData, R>> createAndSetPos() {
        return combine(fromEntityType(), POS);
    }

    public record HangingData(boolean randomize, BlockPos position, Direction direction) {}

    public static <E extends Hanging, R extends HangingEntity> Function<EntityType<R>, Function<SpawnData, R>> createHanging(Class<E> clazz, BiFunction<SpawnData, HangingData, R> spawnFunction) {
        return entityType -> spawnData -> {
            boolean randomizeData = spawnData.randomizeData();
            BlockFace face = BlockFace.SELF;
            BlockFace[] faces = new BlockFace[]{BlockFace.EAST, BlockFace.NORTH, BlockFace.WEST, BlockFace.SOUTH};
            // Width and height feed only the painting bounding box; item frames use their own box
            // and may also attach to ceilings and floors.
            int width = 16;
            int height = 16;
            if (ItemFrame.class.isAssignableFrom(clazz)) {
                width = 12;
                height = 12;
                faces = new BlockFace[]{BlockFace.EAST, BlockFace.NORTH, BlockFace.WEST, BlockFace.SOUTH, BlockFace.UP, BlockFace.DOWN};
            }
            // containing floors each coordinate, so x = -0.5 lands in block -1.
            BlockPos pos = BlockPos.containing(spawnData.location().x(), spawnData.location().y(), spawnData.location().z());
            // Pick the first face with a supporting block and no hanging entity in the way
            for (BlockFace dir : faces) {
                BlockState nmsBlock = spawnData.world().getBlockState(pos.relative(CraftBlock.blockFaceToNotch(dir)));
                // A face qualifies when the neighbour on that side is solid or a diode, its box
                // collides with no block, and no hanging entity overlaps it; faces are tried in
                // array order and the first match wins.
                if (nmsBlock.isSolid() || DiodeBlock.isDiode(nmsBlock)) {
                    boolean taken = false;
                    // The box faces away from the support: a solid block to the east gives a box
                    // facing west.
                    AABB bb = ItemFrame.class.isAssignableFrom(clazz) ? net.minecraft.world.entity.decoration.ItemFrame.calculateBoundingBoxStatic(pos, CraftBlock.blockFaceToNotch(dir).getOpposite()) : Painting.calculateBoundingBoxStatic(pos, CraftBlock.blockFaceToNotch(dir).getOpposite(), width, height);
                    if (spawnData.world().noCollision(bb)) {
                        List<Entity> list = spawnData.world().getEntities(null, bb);
                        Iterator<Entity> it = list.iterator();
                        while (!taken && it.hasNext()) {
                            Entity e = it.next();
                            if (e instanceof HangingEntity) {
                                taken = true;
                            }
                        }
                        if (!taken) {
                            face = dir;
                            break;
                        }
                    }
                }
            }
            // With no usable face the entity still spawns, facing as if hung on a south wall, and
            // randomized data is turned off.
            if (face == BlockFace.SELF) {
                face = BlockFace.SOUTH;
                randomizeData = false;
            }
            Direction dir = CraftBlock.blockFaceToNotch(face).getOpposite();
            return spawnFunction.apply(spawnData, new HangingData(randomizeData, pos, dir));
        };
    }

    /**
     * Composes a curried factory with a consumer: the result builds through before, runs after on
     * the same input and result, and returns that result, so nested combine calls run innermost
     * first, e.g. create, then MOVE, then DIRECTION for fireballs.
     */
    public static <T, R, M> Function<M, Function<T, R>> combine(Function<M, Function<T, R>> before, BiConsumer<T, ? super R> after) {
        return (M m) -> ((T t) -> {
            R r = before.apply(m).apply(t);
            after.accept(t, r);
            return r;
        });
    }
}
