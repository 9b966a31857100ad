/*
 * Looks up a block's registry key and returns its path or namespace, e.g. "stone" and "minecraft"
 * for minecraft:stone.
 */
package com.renlemex.starock.util;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public class Getter {
    public static String getPath(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block).getPath();
    }
    public static String getNamespace(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block).getNamespace();
    }
}
