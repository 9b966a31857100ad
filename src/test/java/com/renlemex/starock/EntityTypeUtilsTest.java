/*
 * Checks EntityTypeUtils' spawn factories. Each factory is applied first to an entity type and
 * then to spawn data, and the spawned entity's toString is compared with the expected text. The
 * hanging test passes a callback that stores the chosen HangingData in a shared one-slot array and
 * returns null, so only the face choice is checked. It then changes the level between calls, so
 * the same spawn function has to pick a different face each time.
 */
package com.renlemex.starock;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renlemex.nylon.entity.properties.EntityProperties;
import com.renlemex.starock.util.EntityTypeUtils;
import com.renlemex.starock.util.EntityTypeUtils.HangingData;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftEntityTypes.SpawnData;
import org.bukkit.entity.Hanging;
import org.bukkit.entity.ItemFrame;
import org.junit.jupiter.api.Test;

class EntityTypeUtilsTest {
    /**
     * The callback lambdas write here because a lambda cannot assign a local variable. The slot
     * holds only the latest choice.
     */
    private static final HangingData[] chosen = new HangingData[1];

    /**
     * A concrete subclass, so an EntityType can be built from a constructor reference for the
     * fireball factory.
     */
    static class Fireball extends AbstractHurtingProjectile {
        Fireball(EntityType<Fireball> type, Level level) {
            super(type, level);
        }
    }

    /**
     * Each entity is shown as its position, yaw, pitch, head yaw and motion.
     */
    @Test
    void factoriesPlaceTheEntityAtTheSpawnLocation() {
        EntityType<LivingEntity> living = new EntityType<>(LivingEntity::new, 1F, 1F, new EntityProperties());
        SpawnData data = new SpawnData(new Level(), new Location(1, 2, 3, 90, 10), true);
        String still = " " + Vec3.ZERO;
        // Location (1, 2, 3) with yaw 90 and pitch 10. createLiving copies yaw 90 into the head
        // yaw as well, while createAndMove keeps yaw and pitch but leaves head yaw 0. Motion stays
        // Vec3.ZERO for all four living factories.
        assertEquals("1.0 2.0 3.0 90.0 10.0 90.0" + still, EntityTypeUtils.<LivingEntity>createLiving().apply(living).apply(data).toString());
        assertEquals("1.0 2.0 3.0 90.0 10.0 0.0" + still, EntityTypeUtils.<LivingEntity>createAndMove().apply(living).apply(data).toString());
        // These last two factories place the entity without any rotation, so yaw, pitch and head
        // yaw are all 0.
        assertEquals("1.0 2.0 3.0 0.0 0.0 0.0" + still, EntityTypeUtils.<LivingEntity>createAndMoveEmptyRot().apply(living).apply(data).toString());
        assertEquals("1.0 2.0 3.0 0.0 0.0 0.0" + still, EntityTypeUtils.<LivingEntity>createAndSetPos().apply(living).apply(data).toString());
        // Yaw 0 looks south; the fireball flies that way at speed 1.
        SpawnData south = new SpawnData(new Level(), new Location(1, 2, 3, 0, 0), true);
        // The negative zeros are spelled out because the x and y motion come out as -0.0, and
        // Vec3's text keeps the sign.
        assertEquals("1.0 2.0 3.0 0.0 0.0 0.0 " + new Vec3(-0.0, -0.0, 1),
                EntityTypeUtils.<Fireball>createFireball().apply(new EntityType<>(Fireball::new, 1F, 1F, new EntityProperties())).apply(south).toString());
    }

    @Test
    void hangingEntitiesTakeTheFirstFreeSupportingFace() {
        Level level = new Level();
        EntityType<Painting> type = new EntityType<>(Painting::new, 0.5F, 0.5F, new EntityProperties());
        Function<SpawnData, Painting> spawn = EntityTypeUtils.<Hanging, Painting>createHanging(Hanging.class, (data, hanging) -> {
            chosen[0] = hanging;
            return null;
        }).apply(type);
        // Location (0.5, 64, 0.5) lies inside block (0, 64, 0), the position every expected
        // HangingData names.
        SpawnData data = new SpawnData(level, new Location(0.5, 64, 0.5, 0, 0), true);
        BlockPos pos = new BlockPos(0, 64, 0);

        spawn.apply(data);
        // With no solid neighbour, NORTH is chosen and the flag is false.
        assertEquals(new HangingData(false, pos, Direction.NORTH), chosen[0]);

        BlockState solid = new Block(BlockBehaviour.Properties.of()).defaultBlockState();
        level.setBlock(pos.relative(Direction.EAST), solid);
        spawn.apply(data);
        // A solid block to the east gives support, so the entity faces WEST, away from that block,
        // and the flag turns true.
        assertEquals(new HangingData(true, pos, Direction.WEST), chosen[0]);

        // A hanging entity already on the east face leaves the next supported face, north.
        Painting painting = type.create(level);
        // x 0.9 puts this painting on the east side of the block, so the east face counts as
        // taken.
        painting.setPos(0.9, 64.2, 0.5);
        level.addFreshEntity(painting);
        level.setBlock(pos.relative(Direction.NORTH), solid);
        spawn.apply(data);
        // North is now solid too, so the choice moves to it and the entity faces SOUTH, opposite
        // north.
        assertEquals(new HangingData(true, pos, Direction.SOUTH), chosen[0]);

        // Item frames also hang on the block below.
        Level floor = new Level();
        floor.setBlock(pos.relative(Direction.DOWN), solid);
        EntityTypeUtils.<ItemFrame, Painting>createHanging(ItemFrame.class, (spawnData, hanging) -> {
            chosen[0] = hanging;
            return null;
        }).apply(type).apply(new SpawnData(floor, data.location(), true));
        // In a new level where only the floor is solid, the item frame faces UP, away from the
        // block below.
        assertEquals(new HangingData(true, pos, Direction.UP), chosen[0]);
    }
}
