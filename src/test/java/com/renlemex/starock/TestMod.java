/*
 * Registers during onLoad the blocks, items and entity types that the tests look up, each under
 * the testmod namespace through one register helper that returns the registered value for reuse.
 * Each block class joins a vanilla base with one of the Bedrock block interfaces, most override
 * createBlockStateDefinition to declare the properties they carry, and the unit variants add
 * per-face texture maps. Two items get a creative tab through CreativeHolderRegistry, and one
 * entity type gets a runtime identifier. Order matters where a value is reused: the unit block
 * must be registered before its BlockItem.
 */
package com.renlemex.starock;

import com.renlemex.nylon.entity.properties.EntityProperties;
import com.renlemex.nylon.entity.properties.type.BooleanProperty;
import com.renlemex.nylon.entity.properties.type.EnumProperty;
import com.renlemex.nylon.entity.properties.type.FloatProperty;
import com.renlemex.nylon.entity.properties.type.IntProperty;
import com.renlemex.starock.api.bedrock.BedrockItem;
import com.renlemex.starock.api.block.common.BedrockDirectionalBlock;
import com.renlemex.starock.api.block.common.BedrockHorizontalDirectionalBlock;
import com.renlemex.starock.api.block.common.BedrockRotatedPillarBlock;
import com.renlemex.starock.api.block.common.BedrockUnitBlock;
import com.renlemex.starock.api.block.unit.UnitHorizontalDirectionalBlock;
import com.renlemex.starock.api.block.unit.UnitRotatedPillarBlock;
import com.renlemex.starock.api.creative.CreativeCategory;
import com.renlemex.starock.api.creative.CreativeGroup;
import com.renlemex.starock.api.creative.CreativeTab;
import com.renlemex.starock.api.item.CustomItemData;
import com.renlemex.starock.api.registry.CreativeHolderRegistry;
import com.renlemex.starock.api.registry.EntityRuntimeIdentifierRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The tests' own mod, loaded by the stand-in server from the tests' plugin.yml: in the testmod
 * namespace, one block of each Bedrock block kind, items of each export branch and two entity
 * types.
 */
public class TestMod extends JavaPlugin {
    /**
     * Shared by Horizontal and UnitHorizontal; it lists only the four horizontal directions, so
     * those states never face up or down, and using the same instance in the state definition and
     * in bedrockDirectionProperty keeps the two in step.
     */
    static final DirectionProperty HORIZONTAL = new DirectionProperty("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    /**
     * Set in onLoad so the unit BlockItem can wrap the registered block; null until onLoad has
     * run.
     */
    static Block unit;

    @Override
    public void onLoad() {
        // Wool sound is the unit block's only non-default property.
        unit = register(BuiltInRegistries.BLOCK, "unit", new Unit(Properties.of().sound(SoundType.WOOL)));
        register(BuiltInRegistries.BLOCK, "directional", new Directional());
        register(BuiltInRegistries.BLOCK, "horizontal", new Horizontal());
        register(BuiltInRegistries.BLOCK, "pillar", new Pillar());
        register(BuiltInRegistries.BLOCK, "unit_horizontal", new UnitHorizontal());
        register(BuiltInRegistries.BLOCK, "unit_pillar", new UnitPillar());
        register(BuiltInRegistries.BLOCK, "six_way", new SixWay());
        // Reuses the path unit: blocks and items sit in separate registries, so the ids do not
        // clash, and the item wraps the block registered above.
        register(BuiltInRegistries.ITEM, "unit", new BlockItem(unit, new Item.Properties()));
        register(BuiltInRegistries.ITEM, "custom", new Custom());
        Item gem = register(BuiltInRegistries.ITEM, "gem", new Item(new Item.Properties()));
        // The gem and ruby_boots get the same group name, itemGroup.name.gems, under different
        // categories.
        CreativeHolderRegistry.setCreativeTab(gem, new CreativeTab(CreativeCategory.CONSTRUCTOR, new CreativeGroup("itemGroup.name.gems")));
        register(BuiltInRegistries.ITEM, "ruby_sword", new SwordItem(() -> 8F, new Item.Properties()));
        Item boots = register(BuiltInRegistries.ITEM, "ruby_boots", new ArmorItem(ArmorItem.Type.BOOTS, 3, new Item.Properties()));
        CreativeHolderRegistry.setCreativeTab(boots, new CreativeTab(CreativeCategory.EQUIPMENT, new CreativeGroup("itemGroup.name.gems")));
        // Fifty plain items, filler_0 to filler_49, give the items menu enough matches for
        // ItemsMenuTest's filler filter to show page 2 of 2.
        for (int i = 0; i < 50; i++) {
            register(BuiltInRegistries.ITEM, "filler_" + i, new Item(new Item.Properties()));
        }
        // One property of each kind: level from 0 to 9, glow from 0 to 1, a boolean and a
        // two-value enum.
        EntityProperties properties = new EntityProperties(new IntProperty("level", 0, 9), new FloatProperty("glow", 0, 1), new BooleanProperty("angry"), new EnumProperty("mood", List.of("calm", "wild")));
        // register returns the entity type itself, so it goes straight to registerEntity with the
        // runtime identifier testmod:ghost_runtime.
        EntityRuntimeIdentifierRegistry.registerEntity(register(BuiltInRegistries.ENTITY_TYPE, "ghost", new net.minecraft.world.entity.EntityType<>(Entity::new, 0.5F, 1.5F, properties)), "testmod:ghost_runtime");
        // plain has empty properties and gets no registerEntity call.
        register(BuiltInRegistries.ENTITY_TYPE, "plain", new net.minecraft.world.entity.EntityType<>(Entity::new, 1F, 1F, new EntityProperties()));
    }

    /**
     * T is the concrete type passed in, so callers get back a Block, Item or EntityType without a
     * cast while the registry is typed by the base V.
     */
    private static <V, T extends V> T register(Registry<V> registry, String path, T value) {
        return Registry.register(registry, new ResourceLocation("testmod", path), value);
    }

    /**
     * Declares no state properties; its only Bedrock data is the texture name.
     */
    static class Unit extends Block implements BedrockUnitBlock {
        Unit(Properties properties) {
            super(properties);
        }

        @Override
        public String texture() {
            return "unit_texture";
        }
    }

    static class Directional extends DirectionalBlock implements BedrockDirectionalBlock {
        Directional() {
            super(Properties.of());
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            // FACING from DirectionalBlock covers all six directions, and WATERLOGGED is added as
            // a second property.
            builder.add(FACING, BlockStateProperties.WATERLOGGED);
        }
    }

    /**
     * Extends plain Block, so it declares its own facing property and has to hand that same
     * property to the Bedrock side.
     */
    static class Horizontal extends Block implements BedrockHorizontalDirectionalBlock {
        Horizontal() {
            super(Properties.of());
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            builder.add(HORIZONTAL);
        }

        @Override
        public DirectionProperty bedrockDirectionProperty() {
            return HORIZONTAL;
        }
    }

    /**
     * Its direction property has up and down, which the horizontal kind does not declare.
     */
    static class SixWay extends Horizontal {
        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            // Replaces the parent's declaration without calling it, so HORIZONTAL is not in the
            // state at all and only the six-way FACING is.
            builder.add(DirectionalBlock.FACING);
        }

        @Override
        public DirectionProperty bedrockDirectionProperty() {
            // Has to name the property declared above; HORIZONTAL is not part of this block's
            // state.
            return DirectionalBlock.FACING;
        }
    }

    static class Pillar extends Block implements BedrockRotatedPillarBlock {
        Pillar() {
            // Requiring the correct tool is the pillar's only non-default property, and UnitPillar
            // inherits it.
            super(Properties.of().requiresCorrectToolForDrops());
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            // AXIS takes the values x, y and z.
            builder.add(BlockStateProperties.AXIS);
        }
    }

    /**
     * Inherits the HORIZONTAL facing from Horizontal and adds a texture map keyed by face.
     */
    static class UnitHorizontal extends Horizontal implements UnitHorizontalDirectionalBlock {
        @Override
        public Map<String, String> textures() {
            // The * key and north each get an entry; Map.of gives an immutable map with no set
            // iteration order.
            return Map.of("*", "side", "north", "front");
        }
    }

    /**
     * Inherits AXIS and the tool requirement from Pillar; its map sets * and up.
     */
    static class UnitPillar extends Pillar implements UnitRotatedPillarBlock {
        @Override
        public Map<String, String> textures() {
            return Map.of("*", "log_side", "up", "log_top");
        }
    }

    static class Custom extends Item implements BedrockItem {
        Custom() {
            super(new Item.Properties());
        }

        @Override
        public CustomItemData.Builder dataBuilder() {
            // Sets only the icon name and leaves every other builder field at its default.
            return new CustomItemData.Builder().icon("custom_icon");
        }
    }
}
