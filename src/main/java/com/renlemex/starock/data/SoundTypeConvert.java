/*
 * Maps a Minecraft block SoundType to a short lowercase sound-group name string. The single static
 * method compares its argument by identity against a fixed list of SoundType constants and returns
 * the name paired with the first match. Anything unlisted, including null and any SoundType
 * instance built elsewhere, falls through to "stone". Many distinct sound types share one name, so
 * the mapping cannot be reversed, and there is no shared state or call order to respect.
 */
package com.renlemex.starock.data;

import net.minecraft.world.level.block.SoundType;

/**
 * Holds only the static convert method and has no fields, so it never needs to be instantiated.
 */
public class SoundTypeConvert
{
    /**
     * Returns a name for the given sound type and never returns null. Checks run top to bottom and
     * return at the first identity match, so a type is decided by the earliest line that lists it;
     * a mapping added below an existing check for the same constant would have no effect.
     */
    public static String convert(SoundType type)
    {
        // Uses == rather than equals, so only these exact constant objects match; a separately
        // constructed SoundType gets "stone". A null argument fails every check without throwing.
        if (type == SoundType.WOOD) return "wood";
        if (type == SoundType.STONE) return "stone";
        if (type == SoundType.SAND) return "sand";
        if (type == SoundType.GRAVEL) return "gravel";
        if (type == SoundType.SNOW) return "snow";
        if (type == SoundType.AMETHYST) return "amethyst";
        // EMPTY gets "stone", the same result as the final fallback, rather than a name of its
        // own.
        if (type == SoundType.EMPTY) return "stone";
        if (type == SoundType.GRASS) return "grass";
        // Several plant-like types share "grass": LILY_PAD here, plus WET_GRASS, CROP, HARD_CROP,
        // GLOW_LICHEN and CHERRY_SAPLING below.
        if (type == SoundType.LILY_PAD) return "grass";
        if (type == SoundType.METAL) return "metal";
        if (type == SoundType.GLASS) return "glass";
        if (type == SoundType.WOOL) return "cloth";
        if (type == SoundType.POWDER_SNOW) return "powder_snow";
        if (type == SoundType.LADDER) return "ladder";
        if (type == SoundType.ANVIL) return "anvil";
        if (type == SoundType.SLIME_BLOCK) return "slime";
        if (type == SoundType.HONEY_BLOCK) return "honey_block";
        if (type == SoundType.WET_GRASS) return "grass";
        if (type == SoundType.CORAL_BLOCK) return "coral";
        if (type == SoundType.BAMBOO) return "bamboo";
        if (type == SoundType.BAMBOO_SAPLING) return "bamboo_sapling";
        if (type == SoundType.SCAFFOLDING) return "scaffolding";
        if (type == SoundType.SWEET_BERRY_BUSH) return "sweet_berry_bush";
        if (type == SoundType.CROP) return "grass";
        if (type == SoundType.HARD_CROP) return "grass";
        if (type == SoundType.VINE) return "vines";
        if (type == SoundType.NETHER_WART) return "nether_wart";
        if (type == SoundType.LANTERN) return "lantern";
        if (type == SoundType.STEM) return "stem";
        if (type == SoundType.NYLIUM) return "nylium";
        if (type == SoundType.FUNGUS) return "fungus";
        if (type == SoundType.ROOTS) return "roots";
        if (type == SoundType.SHROOMLIGHT) return "shroomlight";
        // WEEPING_VINES and TWISTING_VINES reuse the "cave_vines" name that CAVE_VINES returns
        // further down, while plain VINE returns "vines".
        if (type == SoundType.WEEPING_VINES) return "cave_vines";
        if (type == SoundType.TWISTING_VINES) return "cave_vines";
        if (type == SoundType.SOUL_SAND) return "soul_sand";
        if (type == SoundType.SOUL_SOIL) return "soul_soil";
        if (type == SoundType.BASALT) return "basalt";
        if (type == SoundType.WART_BLOCK) return "nether_wart";
        if (type == SoundType.NETHERRACK) return "netherrack";
        if (type == SoundType.NETHER_BRICKS) return "nether_bricks";
        if (type == SoundType.NETHER_SPROUTS) return "nether_sprouts";
        // NETHER_ORE and NETHER_GOLD_ORE both yield "nether_gold_ore". Likewise, WART_BLOCK shares
        // "nether_wart" with NETHER_WART.
        if (type == SoundType.NETHER_ORE) return "nether_gold_ore";
        if (type == SoundType.BONE_BLOCK) return "bone_block";
        if (type == SoundType.NETHER_GOLD_ORE) return "nether_gold_ore";
        if (type == SoundType.NETHERITE_BLOCK) return "netherite";
        if (type == SoundType.ANCIENT_DEBRIS) return "ancient_debris";
        if (type == SoundType.LODESTONE) return "lodestone";
        if (type == SoundType.CHAIN) return "chain";
        if (type == SoundType.GILDED_BLACKSTONE) return "stone";
        if (type == SoundType.CANDLE) return "candle";
        if (type == SoundType.AMETHYST_CLUSTER) return "amethyst_cluster";
        if (type == SoundType.SMALL_AMETHYST_BUD) return "small_amethyst_bud";
        if (type == SoundType.MEDIUM_AMETHYST_BUD) return "medium_amethyst_bud";
        if (type == SoundType.LARGE_AMETHYST_BUD) return "large_amethyst_bud";
        if (type == SoundType.TUFF) return "tuff";
        // The tuff variants collapse to the base "tuff" name, as the copper, deepslate and mud
        // variants do below.
        if (type == SoundType.TUFF_BRICKS) return "tuff";
        if (type == SoundType.POLISHED_TUFF) return "tuff";
        if (type == SoundType.CALCITE) return "calcite";
        if (type == SoundType.DRIPSTONE_BLOCK) return "dripstone_block";
        if (type == SoundType.POINTED_DRIPSTONE) return "pointed_dripstone";
        if (type == SoundType.COPPER) return "copper";
        if (type == SoundType.COPPER_BULB) return "copper";
        if (type == SoundType.COPPER_GRATE) return "copper";
        if (type == SoundType.CAVE_VINES) return "cave_vines";
        if (type == SoundType.SPORE_BLOSSOM) return "spore_blossom";
        if (type == SoundType.AZALEA) return "azalea";
        if (type == SoundType.FLOWERING_AZALEA) return "azalea_leaves";
        if (type == SoundType.MOSS_CARPET) return "moss_carpet";
        if (type == SoundType.PINK_PETALS) return "pink_petals";
        // Names are not always the lowercased constant: MOSS gives "moss_block", ROOTED_DIRT gives
        // "dirt_with_roots", and WOOL above gives "cloth".
        if (type == SoundType.MOSS) return "moss_block";
        if (type == SoundType.BIG_DRIPLEAF) return "big_dripleaf";
        if (type == SoundType.SMALL_DRIPLEAF) return "big_dripleaf";
        if (type == SoundType.ROOTED_DIRT) return "dirt_with_roots";
        if (type == SoundType.AZALEA_LEAVES) return "azalea_leaves";
        if (type == SoundType.HANGING_ROOTS) return "hanging_roots";
        if (type == SoundType.SCULK_SENSOR) return "sculk_sensor";
        if (type == SoundType.SCULK_CATALYST) return "sculk_catalyst";
        if (type == SoundType.SCULK) return "sculk";
        if (type == SoundType.SCULK_VEIN) return "sculk_vein";
        if (type == SoundType.SCULK_SHRIEKER) return "sculk_shrieker";
        if (type == SoundType.GLOW_LICHEN) return "grass";
        if (type == SoundType.DEEPSLATE_BRICKS) return "deepslate_bricks";
        // DEEPSLATE_TILES and POLISHED_DEEPSLATE give "deepslate", while DEEPSLATE_BRICKS keeps
        // "deepslate_bricks".
        if (type == SoundType.DEEPSLATE_TILES) return "deepslate";
        if (type == SoundType.POLISHED_DEEPSLATE) return "deepslate";
        if (type == SoundType.FROGLIGHT) return "froglight";
        if (type == SoundType.FROGSPAWN) return "frogspawn";
        if (type == SoundType.MANGROVE_ROOTS) return "mangrove_roots";
        if (type == SoundType.MUDDY_MANGROVE_ROOTS) return "muddy_mangrove_roots";
        if (type == SoundType.MUD) return "mud";
        if (type == SoundType.MUD_BRICKS) return "mud";
        if (type == SoundType.PACKED_MUD) return "packed_mud";
        if (type == SoundType.HANGING_SIGN) return "hanging_sign";
        if (type == SoundType.NETHER_WOOD_HANGING_SIGN) return "nether_wood_hanging_sign";
        if (type == SoundType.BAMBOO_WOOD_HANGING_SIGN) return "bamboo_wood_hanging_sign";
        if (type == SoundType.BAMBOO_WOOD) return "bamboo_wood";
        if (type == SoundType.NETHER_WOOD) return "nether_wood";
        if (type == SoundType.CHERRY_WOOD) return "cherry_wood";
        if (type == SoundType.CHERRY_SAPLING) return "grass";
        if (type == SoundType.CHERRY_LEAVES) return "cherry_leaves";
        if (type == SoundType.CHERRY_WOOD_HANGING_SIGN) return "cherry_wood_hanging_sign";
        if (type == SoundType.CHISELED_BOOKSHELF) return "chiseled_bookshelf";
        if (type == SoundType.SUSPICIOUS_SAND) return "suspicious_sand";
        if (type == SoundType.SUSPICIOUS_GRAVEL) return "suspicious_gravel";
        if (type == SoundType.DECORATED_POT) return "pot";
        if (type == SoundType.DECORATED_POT_CRACKED) return "pot";
        // This run of types, through COBWEB, all return "stone", the same as the fallback, so
        // removing any of these lines alone would not change the output.
        if (type == SoundType.TRIAL_SPAWNER) return "stone";
        if (type == SoundType.SPONGE) return "stone";
        if (type == SoundType.WET_SPONGE) return "stone";
        if (type == SoundType.VAULT) return "stone";
        if (type == SoundType.HEAVY_CORE) return "stone";
        if (type == SoundType.COBWEB) return "stone";

        // Fallback for every SoundType not matched above and for null. For example, a SoundType
        // created with new, even with the same settings as STONE, reaches this line and returns
        // "stone".
        return "stone";
    }
}
