/*
 * Converts server block data into builders and components of the custom block API: per-state
 * attributes, per-block components and collision boxes from voxel shapes. Each method reads only
 * its argument and returns a new object.
 */
package com.renlemex.starock.util;

import com.renlemex.starock.api.block.JavaBlockState;
import com.renlemex.starock.api.block.component.BoxComponent;
import com.renlemex.starock.api.block.component.CustomBlockComponents;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.TransparentBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockHelper {
    /**
     * Captures everything between "Block{" and the last "}"; with "$1" as replacement,
     * Block{minecraft:stone} becomes minecraft:stone, and text after the brace is kept.
     */
    public static final String BLOCK_ID_PATTERN = "Block\\{(.*)\\}";

    public static JavaBlockState.Builder blockStateBuilder(BlockState blockState) {
        JavaBlockState.Builder builder = new JavaBlockState.Builder();
        builder.blockHardness(blockState.destroySpeed);
        builder.identifier(blockState.toString().replaceAll(BLOCK_ID_PATTERN, "$1"));
        builder.javaId(Block.getId(blockState));
        builder.hasBlockEntity(blockState.hasBlockEntity());
        try {
            // getValue throws for states without this property, leaving the builder's default.
            builder.waterlogged(blockState.getValue(BlockStateProperties.WATERLOGGED));
        } catch (Exception ignore) {
            // the state has no waterlogged property
        }
        builder.canBreakWithHand(!blockState.requiresCorrectToolForDrops());
        return builder;
    }

    public static CustomBlockComponents.Builder compoentsBuilder(Block block) {
        return new CustomBlockComponents.Builder()
                .destructibleByMining(block.defaultDestroyTime())
                .displayName(BuiltInRegistries.BLOCK.getKey(block).toString())
                .friction(1 - block.getFriction())
                .lightEmission(block.defaultBlockState().getLightEmission())
                .lightDampening(block instanceof TransparentBlock ? 0 : 15)
                .placeAir(true);
    }

    public static BoxComponent boxComponent(VoxelShape shape) {
        if (shape.isEmpty()) {
            return BoxComponent.emptyBox();
        }
        AABB bound = shape.bounds();
        if (bound.minX == 0 && bound.minY == 0 && bound.minZ == 0 && bound.maxX == 1 && bound.maxY == 1 && bound.maxZ == 1) {
            return BoxComponent.fullBox();
        }
        // Block units become sixteenths, with X and Z shifted by -8 to centre the origin: bounds
        // 0,0,0 to 1,0.5,1 give origin (-8, 0, -8) and size (16, 8, 16).
        return new BoxComponent((float) bound.minX * 16.0F - 8.0F, (float) bound.minY * 16.0F, (float) bound.minZ * 16.0F - 8.0F, (float) (bound.maxX - bound.minX) * 16.0F, (float) (bound.maxY - bound.minY) * 16.0F, (float) (bound.maxZ - bound.minZ) * 16.0F);
    }
}
