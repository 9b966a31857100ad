/*
 * Static map from item to creative tab. setCreativeTab replaces any earlier tab for the same item,
 * and getCreativeTab returns null for an item never set.
 */
package com.renlemex.starock.api.registry;

import com.renlemex.starock.api.creative.CreativeTab;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

public class CreativeHolderRegistry {
    private static final Map<Item, CreativeTab> creativeMap = new HashMap<>();

    public static CreativeTab getCreativeTab(Item item) {
        return creativeMap.get(item);
    }

    public static void setCreativeTab(Item item, CreativeTab creativeTab) {
        creativeMap.put(item, creativeTab);
    }
}
