/*
 * Writes the server's registered blocks, items, entity types, entity properties and block sound
 * types as JSON files under the plugin's data folder. Each public exportData variant schedules an
 * asynchronous Bukkit task. That task first empties the data folder recursively and then runs the
 * exporters in a fixed order, so each run starts from a clean tree. Most exporters walk a built-in
 * registry, turn matching entries into data objects, serialize them through convertToJson and
 * write them with saveToFile, which builds a path from the namespace and id. Sound export instead
 * merges its entries into one JSON file per namespace, reading and rewriting that file for each
 * block.
 */
package com.renlemex.starock.data;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.renlemex.nylon.entity.properties.EntityProperties;
import com.renlemex.nylon.entity.properties.type.BooleanProperty;
import com.renlemex.nylon.entity.properties.type.EnumProperty;
import com.renlemex.nylon.entity.properties.type.FloatProperty;
import com.renlemex.nylon.entity.properties.type.IntProperty;
import com.renlemex.starock.Starock;
import com.renlemex.starock.api.DataProcesserAPI;
import com.renlemex.starock.api.bedrock.BedrockBlock;
import com.renlemex.starock.api.bedrock.BedrockItem;
import com.renlemex.starock.api.creative.CreativeTab;
import com.renlemex.starock.api.entity.EntityData;
import com.renlemex.starock.api.entity.property.BooleanEntityProperty;
import com.renlemex.starock.api.entity.property.EntityPropertyData;
import com.renlemex.starock.api.entity.property.EnumEntityProperty;
import com.renlemex.starock.api.entity.property.FloatEntityProperty;
import com.renlemex.starock.api.entity.property.IntEntityProperty;
import com.renlemex.starock.api.item.CustomItemData;
import com.renlemex.starock.api.registry.CreativeHolderRegistry;
import com.renlemex.starock.api.registry.EntityRuntimeIdentifierRegistry;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.bukkit.command.CommandSender;
import org.bukkit.scheduler.BukkitRunnable;

public class Exporter {

    /**
     * Runs the full export, sound data included, off the main server thread, and reports start and
     * finish to the given sender from inside the async task.
     */
    public static void exportData(CommandSender sender){

        new BukkitRunnable(){

            @Override
            public void run() {
                sender.sendMessage(Component.text("数据导出中!", NamedTextColor.BLUE));

                // Clearing first matters for exportSound, which merges into existing namespace
                // files and would otherwise read back leftovers from an earlier run. The data
                // folder itself is deleted too, and later writes recreate it through mkdirs and
                // createDirectories.
                Exporter.delete(Starock.getINSTANCE().getDataFolder());
                Exporter.exportBlocks();
                Exporter.exportItems();
                Exporter.exportEntities();
                Exporter.exportEntityProperty();
                Exporter.exportSound();

                sender.sendMessage(Component.text("数据导出完成!", NamedTextColor.BLUE));
            }
        }.runTaskAsynchronously(Starock.getINSTANCE());
    }

    /**
     * Same sequence as the sender variant but silent, and it does not call exportSound, so no
     * sound folder is produced.
     */
    public static void exportData(){

        new BukkitRunnable(){

            @Override
            public void run() {

                Exporter.delete(Starock.getINSTANCE().getDataFolder());
                Exporter.exportBlocks();
                Exporter.exportItems();
                Exporter.exportEntities();
                Exporter.exportEntityProperty();
            }
        }.runTaskAsynchronously(Starock.getINSTANCE());
    }

    /**
     * Removes depth-first: children go first because File.delete fails on a non-empty directory.
     */
    private static void delete(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion
        // there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * 导出音效数据
     */
    public static void exportSound() {
        // 定义输出目录
        File outputDir = new File(Starock.getINSTANCE().getDataFolder(), "sound");
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        // With LONG_OR_DOUBLE, numbers read back from an existing file come in as Long or Double
        // rather than Gson's default Double, so format_version entries keep their integer form
        // when rewritten.
        Gson gson = new GsonBuilder().setPrettyPrinting().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

        // 遍历所有方块
        BuiltInRegistries.BLOCK.forEach(block -> {
            if (block instanceof BedrockBlock) {
                try {
                    ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
                    String namespace = id.getNamespace();
                    String fullId = id.toString();
                    // The sound type is read by reflection from the private soundType field of the
                    // block's properties, and the lookup is repeated for every block.
                    Field soundTypeField = BlockBehaviour.Properties.class.getDeclaredField("soundType");
                    soundTypeField.setAccessible(true);
                    SoundType soundType = (SoundType)soundTypeField.get(block.properties());

                    // 获取音效 ID
                    String soundId = SoundTypeConvert.convert(soundType);

                    // 文件路径
                    File namespaceFile = new File(outputDir, namespace + ".json");

                    // 读取或初始化 JSON 数据
                    Map<String, Object> json = new HashMap<>();
                    // Each block reloads its namespace file, so entries written for earlier blocks
                    // of that namespace are kept. For block foo:bar the entry lands in
                    // sound/foo.json under key foo:bar with the value {sound: id}.
                    if (namespaceFile.exists()) {
                        try (FileReader reader = new FileReader(namespaceFile)) {
                            json = gson.fromJson(reader, HashMap.class);
                        }
                    } else {
                        // format_version is added only when the namespace file does not exist yet.
                        json.put("format_version", new int[]{1, 1, 0});
                    }

                    // 创建对象并写入记录
                    Map<String, String> soundEntry = new HashMap<>();
                    soundEntry.put("sound", soundId);
                    json.put(fullId, soundEntry);

                    // 写回文件
                    try (FileWriter writer = new FileWriter(namespaceFile)) {
                        gson.toJson(json, writer);
                    }
                } catch (NoSuchFieldException | IllegalAccessException | IOException e) {
                    // Wrapping the error in a RuntimeException stops the registry walk, so blocks
                    // after a failing one get no sound entry; exportBlocks instead logs and
                    // continues.
                    throw new RuntimeException(e);
                }
            }
        });
    }


    /**
     * Collects the properties of every entity type, Minecraft's own included, into four maps keyed
     * by entity id, one map per property kind. It writes them together as entity_property.json at
     * the data folder root.
     */
    private static void exportEntityProperty() {
        Map<String, List<IntEntityProperty>> intEntityProperty = new HashMap<>();
        Map<String, List<FloatEntityProperty>> floatEntityProperty = new HashMap<>();
        Map<String, List<BooleanEntityProperty>> booleanEntityProperty = new HashMap<>();
        Map<String, List<EnumEntityProperty>> enumEntityProperty = new HashMap<>();

        BuiltInRegistries.ENTITY_TYPE.forEach(type -> {
            ResourceLocation resourceLocation = BuiltInRegistries.ENTITY_TYPE.getKey(type);
            List<IntEntityProperty> i = new ArrayList<>();
            List<FloatEntityProperty> f = new ArrayList<>();
            List<BooleanEntityProperty> b = new ArrayList<>();
            List<EnumEntityProperty> e = new ArrayList<>();
            EntityProperties entityProperties = type.entityProperties();
            entityProperties.getProperties().forEach(property -> {
                if (property instanceof IntProperty intProperty) {
                    i.add(new IntEntityProperty(intProperty.name(), intProperty.min(), intProperty.max()));
                } else if (property instanceof FloatProperty floatProperty) {
                    f.add(new FloatEntityProperty(floatProperty.name(), floatProperty.min(), floatProperty.max()));
                } else if (property instanceof BooleanProperty booleanProperty) {
                    b.add(new BooleanEntityProperty(booleanProperty.name()));
                } else if (property instanceof EnumProperty enumProperty) {
                    e.add(new EnumEntityProperty(enumProperty.name(), enumProperty.values()));
                }
            });
            // Each id goes into all four maps even when its lists are empty, so every entity
            // appears under every kind; properties of any other class are dropped.
            intEntityProperty.put(resourceLocation.toString(), i);
            floatEntityProperty.put(resourceLocation.toString(), f);
            booleanEntityProperty.put(resourceLocation.toString(), b);
            enumEntityProperty.put(resourceLocation.toString(), e);
        });

        EntityPropertyData entityPropertyData = new EntityPropertyData(intEntityProperty, floatEntityProperty, booleanEntityProperty, enumEntityProperty);

        // A null result means serialization failed and the error was already printed, so no file
        // is written.
        String json = convertToJson(entityPropertyData);
        if (json != null) {
            String fullPath = Starock.getINSTANCE().getDataFolder().getPath() + File.separator + "entity_property.json";
            try {
                // Unlike saveToFile, an IOException here is rethrown and ends the task.
                Files.createDirectories(Paths.get(fullPath).getParent());
                Files.write(Paths.get(fullPath), json.getBytes());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Writes one file per non-Minecraft entity type under entities/<namespace>/<path>.json.
     */
    private static void exportEntities() {
        BuiltInRegistries.ENTITY_TYPE.forEach(type -> {
            ResourceLocation resourceLocation = BuiltInRegistries.ENTITY_TYPE.getKey(type);
            if (resourceLocation.getNamespace().equals("minecraft")) return;
            String identifier = "";
            // Entities without a registered runtime identifier get an empty string rather than
            // null.
            if (EntityRuntimeIdentifierRegistry.getRuntimeIdentifier(type) != null) identifier = EntityRuntimeIdentifierRegistry.getRuntimeIdentifier(type);
            // The numeric registry id is passed along with the width and height taken from the
            // entity type.
            EntityData entityData = new EntityData(resourceLocation.toString(), type.getWidth(), type.getHeight(), 0F, BuiltInRegistries.ENTITY_TYPE.getId(type), identifier);
            String json = convertToJson(entityData);
            if (json != null) saveToFile("entities", resourceLocation, json);
        });
    }

    private static void exportBlocks() {
        BuiltInRegistries.BLOCK.forEach(block -> {
            // Only blocks implementing BedrockBlock are exported, and each one supplies its own
            // data through blockData().build().
            if (block instanceof BedrockBlock) {
                ResourceLocation resourceLocation = BuiltInRegistries.BLOCK.getKey(block);
                try {
                    String json = convertToJson(((BedrockBlock) block).blockData().build());
                    if (json != null) saveToFile("blocks", resourceLocation, json);
                } catch (Exception e) {
                    // Any exception thrown while building or serializing is logged with the block
                    // id, and the loop moves on to the next block.
                    Starock.getINSTANCE().getLogger().log(java.util.logging.Level.WARNING, "Error while exporting block " + resourceLocation, e);
                }

            }
        });
    }

    private static void exportItems() {
        BuiltInRegistries.ITEM.forEach(item -> {
            // An item is exported when it implements BedrockItem or belongs to any namespace other
            // than minecraft, so plain items from other namespaces are included too.
            if (item instanceof BedrockItem || !BuiltInRegistries.ITEM.getKey(item).getNamespace().equals("minecraft")) {
                CustomItemData customItemData = buildCustomItemData(item);
                String json = convertToJson(customItemData);
                if (json != null) saveToFile("items", BuiltInRegistries.ITEM.getKey(item), json);
            }
        });
    }

    /**
     * Serializes with the shared Jackson mapper and returns null on failure instead of throwing;
     * callers check for null before writing.
     */
    private static String convertToJson(Object data) {
        try {
            return DataProcesserAPI.mapper.writeValueAsString(data);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Write failures are printed and swallowed, so one bad file does not stop the remaining
     * exports.
     */
    private static void saveToFile(String directoryName, ResourceLocation resourceLocation, String json) {
        String fullPath = constructPath(directoryName, resourceLocation);
        try {
            // Creating the parent directories covers ids whose path contains slashes.
            Files.createDirectories(Paths.get(fullPath).getParent());
            Files.write(Paths.get(fullPath), json.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds <data folder>/<directory>/<namespace>/<path>.json; for items and foo:tools/hammer
     * this gives items/foo/tools/hammer.json.
     */
    private static String constructPath(String directoryName, ResourceLocation resourceLocation) {
        String fullDirPath = Starock.getINSTANCE().getDataFolder().getPath() + File.separator + directoryName + File.separator + resourceLocation.getNamespace();
        return fullDirPath + File.separator + resourceLocation.getPath() + ".json";
    }

    /**
     * Builds the item description in one of two ways. A BedrockItem supplies its own builder,
     * which is only topped up with name, display name, food, durability and stack size. Other
     * items are described from their Java class and components. Both paths finish by setting the
     * identifier and the numeric registry id.
     */
    private static CustomItemData buildCustomItemData(Item item) {
        ResourceLocation resourceLocation = BuiltInRegistries.ITEM.getKey(item);
        CustomItemData.Builder builder;

        if (item instanceof BedrockItem bedrockItem) {
            builder = bedrockItem.dataBuilder();
            builder.name(resourceLocation.toString()).displayName("item." + resourceLocation + ".name");
            // edible is true when the FOOD component exists, and maxDamage defaults to 0 when no
            // MAX_DAMAGE component is set.
            builder.edible(item.components().get(DataComponents.FOOD) != null).maxDamage(item.components().getOrDefault(DataComponents.MAX_DAMAGE, 0)).stackSize(item.getDefaultMaxStackSize());
        } else {
            // The icon replaces the namespace colon with a hyphen, so foo:ruby becomes foo-ruby.
            builder = new CustomItemData.Builder().icon(resourceLocation.toString().replace(":", "-")).displayName("item." + resourceLocation + ".name").name(resourceLocation.toString());
            if (CreativeHolderRegistry.getCreativeTab(item) != null) {
                CreativeTab creativeTab = CreativeHolderRegistry.getCreativeTab(item);
                // The category is the enum ordinal plus one, so the first category constant is
                // written as 1.
                builder.creativeGroup(creativeTab.creativeGroup().getGroupName()).creativeCategory(creativeTab.creativeCategory().ordinal() + 1);
            }
            builder.edible(item.components().get(DataComponents.FOOD) != null).maxDamage(item.components().getOrDefault(DataComponents.MAX_DAMAGE, 0)).stackSize(item.getDefaultMaxStackSize());

            if (item instanceof BlockItem blockItem) {
                builder.tag("block");
                // The block definition is the numeric id of the block's default state.
                builder.blockDefinition(Block.getId(blockItem.getBlock().defaultBlockState()));
            } else if (item instanceof TieredItem tieredItem) {
                // The speed is truncated to int before matching, so 6.0 maps to iron; a speed that
                // matches no case leaves the tool tier unset.
                Tier tier = tieredItem.getTier();
                // The tier's mining speed identifies the material
                switch ((int) tier.getSpeed()) {
                    case 2 -> builder.toolTier("wooden");
                    case 4 -> builder.toolTier("stone");
                    case 6 -> builder.toolTier("iron");
                    case 8 -> builder.toolTier("diamond");
                    case 9 -> builder.toolTier("netherite");
                    case 12 -> builder.toolTier("golden");
                }
            }
            // Tool type checks run independently of the tier branch. Only the first matching class
            // sets a type, and armor gets protection and slot data instead.
            if (item instanceof SwordItem) {
                builder.toolType("sword");
            } else if (item instanceof AxeItem) {
                builder.toolType("axe");
            } else if (item instanceof HoeItem) {
                builder.toolType("hoe");
            } else if (item instanceof PickaxeItem) {
                builder.toolType("pickaxe");
            } else if (item instanceof ShovelItem) {
                builder.toolType("shovel");
            } else if (item instanceof ArmorItem armorItem) {
                ArmorItem.Type type = armorItem.getType();
                builder.protectionValue(armorItem.getDefense());
                switch (type) {
                    case BOOTS -> {
                        // This creative group is set after the tab-based one, so for armor it
                        // replaces any group taken from CreativeHolderRegistry.
                        builder.creativeGroup("itemGroup.name.boots");
                        builder.armorType("boots");
                    }
                    case HELMET -> {
                        builder.creativeGroup("itemGroup.name.helmet");
                        builder.armorType("helmet");
                    }
                    case LEGGINGS -> {
                        builder.creativeGroup("itemGroup.name.leggings");
                        builder.armorType("leggings");
                    }
                    case CHESTPLATE -> {
                        builder.creativeGroup("itemGroup.name.chestplate");
                        builder.armorType("chestplate");
                    }
                }
            }
        }

        builder.identifier(resourceLocation.toString()).javaId(BuiltInRegistries.ITEM.getId(item));
        return builder.build();
    }
}
