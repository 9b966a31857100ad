package com.renlemex.starock;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renlemex.nylon.entity.properties.EntityProperties;
import com.renlemex.starock.util.EntityTypeUtils;
import com.renlemex.starock.util.EntityTypeUtils.HangingData;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftEntityTypes.SpawnData;
import org.bukkit.entity.Hanging;
import org.junit.jupiter.api.Test;

class EntityTypeUtilsTest {
    private static final HangingData[] chosen = new HangingData[1];

    @Test
    void hangingEntitiesTakeTheFirstFreeSupportingFace() {
        Level level = new Level();
        EntityType<Painting> type = new EntityType<>(Painting::new, 0.5F, 0.5F, new EntityProperties());
        Function<SpawnData, Painting> spawn = EntityTypeUtils.<Hanging, Painting>createHanging(Hanging.class, (data, hanging) -> {
            chosen[0] = hanging;
            return null;
        }).apply(type);
        SpawnData data = new SpawnData(level, new Location(0.5, 64, 0.5, 0, 0), true);
        BlockPos pos = new BlockPos(0, 64, 0);

        spawn.apply(data);
        assertEquals(new HangingData(false, pos, Direction.NORTH), chosen[0]);

        BlockState solid = new Block(BlockBehaviour.Properties.of()).defaultBlockState();
        level.setBlock(pos.relative(Direction.EAST), solid);
        spawn.apply(data);
        assertEquals(new HangingData(true, pos, Direction.WEST), chosen[0]);

        // A hanging entity already on the east face leaves the next supported face, north.
        Painting painting = type.create(level);
        painting.setPos(0.9, 64.2, 0.5);
        level.addFreshEntity(painting);
        level.setBlock(pos.relative(Direction.NORTH), solid);
        spawn.apply(data);
        assertEquals(new HangingData(true, pos, Direction.SOUTH), chosen[0]);
    }
}
