/*
 * Runs the starock export console command once, before any test, and then reads the JSON files it
 * wrote under plugins/Starock with the shared Jackson mapper. The tests check blocks, items,
 * entities, entity properties and block sounds against TestMod's registered content. Setup first
 * plants a block file and a sound entry for testmod:gone, which no registered block has, so the
 * tests can show that the export deletes the stale file and drops the stale entry. Every test only
 * reads what that single export left behind.
 */
package com.renlemex.starock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.renlemex.starock.api.DataProcesserAPI;
import com.renlemex.starock.api.block.component.BoxComponent;
import com.renlemex.starock.api.creative.CreativeCategory;
import com.renlemex.starock.data.SoundTypeConvert;
import com.renlemex.starock.util.BlockHelper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ExportTest {
    /**
     * A relative path, resolved against the working directory the tests run in.
     */
    private static final File DATA = new File("plugins/Starock");
    /**
     * The console lines the export printed, in order.
     */
    private static List<String> output;

    /**
     * Leaves a block file and a sound entry of a block that is no longer registered, then exports.
     */
    @BeforeAll
    static void export() throws IOException {
        // Creates the folders, so the writes below succeed on a first run.
        new File(DATA, "blocks/testmod").mkdirs();
        new File(DATA, "sound").mkdirs();
        Files.writeString(new File(DATA, "blocks/testmod/gone.json").toPath(), "{}");
        // Maps a block id to an object holding its sound name. Here the id belongs to no
        // registered block.
        Files.writeString(new File(DATA, "sound/testmod.json").toPath(), "{\"testmod:gone\":{\"sound\":\"stone\"}}");
        output = TestServer.console("starock export");
    }

    private static JsonNode json(String path) throws IOException {
        // Paths are relative to the data folder, for example blocks/testmod/unit.json.
        return DataProcesserAPI.mapper.readTree(new File(DATA, path));
    }

    /**
     * The Bedrock state of each Java state, by the Java state's identifier.
     */
    private static Map<String, JsonNode> states(JsonNode block) {
        Map<String, JsonNode> states = new HashMap<>();
        // Keys carry the property list, as in testmod:horizontal[facing=west], so each Java state
        // gets its own entry.
        block.get("blockStates").forEach(state -> states.put(state.get("javaState").get("identifier").asText(), state));
        return states;
    }

    @Test
    void exportWritesEveryFileIntoAFreshFolder() {
        // Exactly a start line and a finish line, so nothing else, such as an error, was printed
        // in between.
        assertEquals(List.of("数据导出中!", "数据导出完成!"), output);
        // The other tests read each written file.
        assertFalse(new File(DATA, "blocks/testmod/gone.json").exists());
        // A block whose Bedrock state cannot be built is skipped.
        assertFalse(new File(DATA, "blocks/testmod/six_way.json").exists());
        // Vanilla items and entities get no file.
        assertFalse(new File(DATA, "items/minecraft").exists());
        assertFalse(new File(DATA, "entities/minecraft").exists());
    }

    @Test
    void javaStatesMapToBedrockStates() throws IOException {
        Map<String, JsonNode> directional = states(json("blocks/testmod/directional.json"));
        // There are 12 entries, one per Java state of the directional block.
        assertEquals(12, directional.size());
        JsonNode upWaterlogged = directional.get("testmod:directional[facing=up,waterlogged=true]");
        assertEquals("up", upWaterlogged.get("bedrockState").get("properties").get("facing").asText());
        assertTrue(upWaterlogged.get("javaState").get("waterlogged").asBoolean());
        // The exported javaId must equal Block.getId of the fourth possible state of the first
        // registered Directional block.
        assertEquals(Block.getId(BuiltInRegistries.BLOCK.stream().filter(block -> block instanceof TestMod.Directional).findFirst().orElseThrow()
                .getStateDefinition().getPossibleStates().get(3)), upWaterlogged.get("javaState").get("javaId").asInt());
        // Directional blocks export no permutations, unlike the horizontal and pillar blocks
        // below.
        assertEquals(0, json("blocks/testmod/directional.json").get("customBlockData").get("permutations").size());

        JsonNode horizontal = json("blocks/testmod/horizontal.json");
        assertEquals("west", states(horizontal).get("testmod:horizontal[facing=west]").get("bedrockState").get("properties").get("facing").asText());
        assertEquals(4, states(horizontal).size());
        JsonNode westPermutation = horizontal.get("customBlockData").get("permutations").get(1);
        // Permutation index 1 holds west. Its Molang condition tests the facing property, and its
        // transformation turns the block 90 degrees about y.
        assertEquals("query.block_property('facing') == 'west'", westPermutation.get("condition").asText());
        assertEquals(90, westPermutation.get("components").get("transformation").get("ry").asInt());

        JsonNode pillar = json("blocks/testmod/pillar.json");
        // Java's axis property is exported under the Bedrock name pillar_axis.
        assertEquals("z", states(pillar).get("testmod:pillar[axis=z]").get("bedrockState").get("properties").get("pillar_axis").asText());
        // Permutation index 2 turns the block 90 degrees about x.
        assertEquals(90, pillar.get("customBlockData").get("permutations").get(2).get("components").get("transformation").get("rx").asInt());
        // A pillar needs the correct tool; the unit block breaks by hand.
        assertFalse(states(pillar).get("testmod:pillar[axis=x]").get("javaState").get("canBreakWithHand").asBoolean());

        Map<String, JsonNode> unit = states(json("blocks/testmod/unit.json"));
        // A block with no properties has exactly one state, and its Bedrock name is just
        // namespace:path.
        assertEquals(1, unit.size());
        assertTrue(unit.get("testmod:unit").get("javaState").get("canBreakWithHand").asBoolean());
        assertEquals("testmod:unit", unit.get("testmod:unit").get("bedrockState").get("name").asText());
    }

    @Test
    void unitBlocksTextureEachFace() throws IOException {
        JsonNode components = json("blocks/testmod/unit_horizontal.json").get("customBlockData").get("components");
        // The "*" entry textures every face, and the north entry gives that face its own texture.
        assertEquals("side", components.get("materialInstances").get("*").get("texture").asText());
        assertEquals("front", components.get("materialInstances").get("north").get("texture").asText());
        // This is the default geometry of GeometryComponent.Builder.
        assertEquals("minecraft:geometry.full_block", components.get("geometry").get("identifier").asText());
        JsonNode pillarPermutation = json("blocks/testmod/unit_pillar.json").get("customBlockData").get("permutations").get(1).get("components");
        assertEquals("log_top", pillarPermutation.get("materialInstances").get("up").get("texture").asText());
        assertEquals("unit_texture", json("blocks/testmod/unit.json").get("customBlockData").get("components").get("materialInstances").get("*").get("texture").asText());
    }

    @Test
    void boxesUseSixteenUnitsPerBlock() {
        // A shape built without a box maps to the all-zero box.
        assertEquals(BoxComponent.emptyBox(), BlockHelper.boxComponent(new VoxelShape(null)));
        assertEquals(BoxComponent.fullBox(), BlockHelper.boxComponent(new VoxelShape(new AABB(0, 0, 0, 1, 1, 1))));
        // Height 0.5 times 16 gives sizeY 8. x and z span the whole block, so each has origin -8
        // and size 16.
        assertEquals(new BoxComponent(-8, 0, -8, 16, 8, 16), BlockHelper.boxComponent(new VoxelShape(new AABB(0, 0, 0, 1, 0.5, 1))));
        // minY 0.5 gives originY 0.5 × 16 = 8.
        assertEquals(new BoxComponent(-8, 8, -8, 16, 8, 16), BlockHelper.boxComponent(new VoxelShape(new AABB(0, 0.5, 0, 1, 1, 1))));
        // x from 0.25 to 0.75 gives originX 0.25 × 16 − 8 = −4 and sizeX 0.5 × 16 = 8. z from 0 to
        // 0.5 gives originZ −8 and sizeZ 8.
        assertEquals(new BoxComponent(-4, 8, -8, 8, 8, 8), BlockHelper.boxComponent(new VoxelShape(new AABB(0.25, 0.5, 0, 0.75, 1, 0.5))));
    }

    @Test
    void itemsTakeTheirBranch() throws IOException {
        JsonNode blockItem = json("items/testmod/unit.json");
        // A block item points at its block's default state id and carries the tag "block".
        assertEquals(Block.getId(TestMod.unit.defaultBlockState()), blockItem.get("blockDefinition").asInt());
        assertEquals("block", blockItem.get("tags").get(0).asText());
        // The icon joins namespace and path with a hyphen.
        assertEquals("testmod-unit", blockItem.get("icon").asText());

        JsonNode sword = json("items/testmod/ruby_sword.json");
        assertEquals("diamond", sword.get("toolTier").asText());
        assertEquals("sword", sword.get("toolType").asText());

        JsonNode boots = json("items/testmod/ruby_boots.json");
        assertEquals("boots", boots.get("armorType").asText());
        assertEquals(3, boots.get("protectionValue").asInt());
        assertEquals("itemGroup.name.boots", boots.get("creativeGroup").asText());

        JsonNode gem = json("items/testmod/gem.json");
        assertEquals("itemGroup.name.gems", gem.get("creativeGroup").asText());
        // The category is written as a number that fromID turns back into CONSTRUCTOR.
        assertEquals(CreativeCategory.CONSTRUCTOR, CreativeCategory.fromID(gem.get("creativeCategory").asInt()));

        JsonNode custom = json("items/testmod/custom.json");
        // An item that builds its own data keeps its own icon. Its display name is the translation
        // key item.<id>.name.
        assertEquals("custom_icon", custom.get("icon").asText());
        assertEquals("item.testmod:custom.name", custom.get("displayName").asText());
    }

    @Test
    void entitiesAndTheirProperties() throws IOException {
        JsonNode ghost = json("entities/testmod/ghost.json");
        assertEquals("testmod:ghost_runtime", ghost.get("runtimeIdentifier").asText());
        assertEquals(1.5, ghost.get("height").asDouble());
        // An entity without a runtime identifier still gets the field, written as an empty string.
        assertEquals("", json("entities/testmod/plain.json").get("runtimeIdentifier").asText());

        JsonNode properties = json("entity_property.json");
        assertEquals(9, properties.get("intEntityProperty").get("testmod:ghost").get(0).get("max").asInt());
        assertEquals("glow", properties.get("floatEntityProperty").get("testmod:ghost").get(0).get("identifier").asText());
        assertEquals("angry", properties.get("booleanEntityProperty").get("testmod:ghost").get(0).get("name").asText());
        assertEquals("wild", properties.get("enumEntityProperty").get("testmod:ghost").get(0).get("values").get(1).asText());
        // A vanilla entity such as minecraft:pig is listed with an empty property list.
        assertEquals(0, properties.get("intEntityProperty").get("minecraft:pig").size());
    }

    @Test
    void blockSoundsHaveTheirBedrockNames() throws IOException {
        JsonNode sounds = json("sound/testmod.json");
        // Java sound types are written under Bedrock names, such as cloth for the unit block.
        assertEquals("cloth", sounds.get("testmod:unit").get("sound").asText());
        assertEquals("stone", sounds.get("testmod:pillar").get("sound").asText());
        // The planted testmod:gone entry is gone after the export.
        assertFalse(sounds.has("testmod:gone"));
        // A SoundType built with its no-argument constructor converts to stone.
        assertEquals("stone", SoundTypeConvert.convert(new SoundType()));
    }
}
