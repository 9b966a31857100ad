package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Stand-in for a server level: block states by position (air where none was set) and the
 * entities in it.
 */
public class Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Level getMinecraftWorld() {
        return this;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Bootstrap.AIR.defaultBlockState());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    /**
     * True when no solid block meets the box.
     */
    public boolean noCollision(AABB box) {
        // Only whole cells of solid blocks count in this stub; the game checks each block's
        // collision shape and also counts colliding entities and the world border.
        for (int x = (int) Math.floor(box.minX); x <= box.maxX; x++) {
            for (int y = (int) Math.floor(box.minY); y <= box.maxY; y++) {
                for (int z = (int) Math.floor(box.minZ); z <= box.maxZ; z++) {
                    if (box.intersects(new AABB(x, y, z, x + 1, y + 1, z + 1)) && getBlockState(new BlockPos(x, y, z)).isSolid()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public List<Entity> getEntities(Entity except, AABB box) {
        return entities.stream().filter(entity -> entity != except && entity.getBoundingBox().intersects(box)).toList();
    }
}
