package net.minecraft.server;

import com.renlemex.nylon.entity.properties.EntityProperties;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Stand-in for the game's bootstrap: loading this class registers a small vanilla set in the
 * minecraft namespace, before any plug-in adds its own.
 */
public class Bootstrap {
    public static final Block AIR = block("air", Properties.of().noCollission());
    private static final Tier IRON = () -> 6F;

    static {
        blockItem(block("stone", Properties.of().strength(1.5F).requiresCorrectToolForDrops()));
        item("iron_sword", new SwordItem(IRON, tool(250)));
        Registry.register(BuiltInRegistries.ENTITY_TYPE, new ResourceLocation("minecraft", "pig"), new EntityType<>(LivingEntity::new, 0.9F, 0.9F, new EntityProperties()));
    }

    /**
     * Empty in this stub, where loading the class does the registering; in the game, calling
     * bootStrap is what registers the vanilla content.
     */
    public static void bootStrap() {
    }

    private static Block block(String path, Properties properties) {
        return Registry.register(BuiltInRegistries.BLOCK, new ResourceLocation("minecraft", path), new Block(properties));
    }

    private static void blockItem(Block block) {
        item(BuiltInRegistries.BLOCK.getKey(block).getPath(), new BlockItem(block, new Item.Properties()));
    }

    private static void item(String path, Item item) {
        Registry.register(BuiltInRegistries.ITEM, new ResourceLocation("minecraft", path), item);
    }

    private static Item.Properties tool(int durability) {
        return new Item.Properties().component(DataComponents.MAX_DAMAGE, durability).component(DataComponents.MAX_STACK_SIZE, 1);
    }
}
