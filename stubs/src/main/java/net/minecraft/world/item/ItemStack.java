package net.minecraft.world.item;

import java.util.Locale;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import org.bukkit.Material;

/**
 * Stand-in for the game's item stack. Its server copy has the material of the same name; an item
 * outside the minecraft namespace has none and gives AIR.
 */
public final class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public org.bukkit.inventory.ItemStack asBukkitCopy() {
        ResourceLocation key = BuiltInRegistries.ITEM.getKey(item);
        Material material = key.getNamespace().equals("minecraft") ? Material.valueOf(key.getPath().toUpperCase(Locale.ROOT)) : Material.AIR;
        return new org.bukkit.inventory.ItemStack(material);
    }
}
