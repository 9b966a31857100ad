package net.minecraft.world.level.block;

/**
 * Stand-in for the game's block sound types: each constant is its own instance, compared by
 * identity.
 */
public class SoundType {
    /**
     * Unlike the game's sound types, which carry a volume, a pitch and break, step, place, hit and
     * fall sounds, these constants hold nothing and differ only by identity.
     */
    public static final SoundType WOOD = new SoundType(), STONE = new SoundType(), SAND = new SoundType(),
            GRAVEL = new SoundType(), SNOW = new SoundType(), AMETHYST = new SoundType(),
            EMPTY = new SoundType(), GRASS = new SoundType(), LILY_PAD = new SoundType(),
            METAL = new SoundType(), GLASS = new SoundType(), WOOL = new SoundType(),
            POWDER_SNOW = new SoundType(), LADDER = new SoundType(), ANVIL = new SoundType(),
            SLIME_BLOCK = new SoundType(), HONEY_BLOCK = new SoundType(), WET_GRASS = new SoundType(),
            CORAL_BLOCK = new SoundType(), BAMBOO = new SoundType(), BAMBOO_SAPLING = new SoundType(),
            SCAFFOLDING = new SoundType(), SWEET_BERRY_BUSH = new SoundType(), CROP = new SoundType(),
            HARD_CROP = new SoundType(), VINE = new SoundType(), NETHER_WART = new SoundType(),
            LANTERN = new SoundType(), STEM = new SoundType(), NYLIUM = new SoundType(),
            FUNGUS = new SoundType(), ROOTS = new SoundType(), SHROOMLIGHT = new SoundType(),
            WEEPING_VINES = new SoundType(), TWISTING_VINES = new SoundType(), SOUL_SAND = new SoundType(),
            SOUL_SOIL = new SoundType(), BASALT = new SoundType(), WART_BLOCK = new SoundType(),
            NETHERRACK = new SoundType(), NETHER_BRICKS = new SoundType(), NETHER_SPROUTS = new SoundType(),
            NETHER_ORE = new SoundType(), BONE_BLOCK = new SoundType(), NETHER_GOLD_ORE = new SoundType(),
            NETHERITE_BLOCK = new SoundType(), ANCIENT_DEBRIS = new SoundType(), LODESTONE = new SoundType(),
            CHAIN = new SoundType(), GILDED_BLACKSTONE = new SoundType(), CANDLE = new SoundType(),
            AMETHYST_CLUSTER = new SoundType(), SMALL_AMETHYST_BUD = new SoundType(),
            MEDIUM_AMETHYST_BUD = new SoundType(), LARGE_AMETHYST_BUD = new SoundType(),
            TUFF = new SoundType(), TUFF_BRICKS = new SoundType(), POLISHED_TUFF = new SoundType(),
            CALCITE = new SoundType(), DRIPSTONE_BLOCK = new SoundType(), POINTED_DRIPSTONE = new SoundType(),
            COPPER = new SoundType(), COPPER_BULB = new SoundType(), COPPER_GRATE = new SoundType(),
            CAVE_VINES = new SoundType(), SPORE_BLOSSOM = new SoundType(), AZALEA = new SoundType(),
            FLOWERING_AZALEA = new SoundType(), MOSS_CARPET = new SoundType(), PINK_PETALS = new SoundType(),
            MOSS = new SoundType(), BIG_DRIPLEAF = new SoundType(), SMALL_DRIPLEAF = new SoundType(),
            ROOTED_DIRT = new SoundType(), AZALEA_LEAVES = new SoundType(), HANGING_ROOTS = new SoundType(),
            SCULK_SENSOR = new SoundType(), SCULK_CATALYST = new SoundType(), SCULK = new SoundType(),
            SCULK_VEIN = new SoundType(), SCULK_SHRIEKER = new SoundType(), GLOW_LICHEN = new SoundType(),
            DEEPSLATE_BRICKS = new SoundType(), DEEPSLATE_TILES = new SoundType(),
            POLISHED_DEEPSLATE = new SoundType(), FROGLIGHT = new SoundType(), FROGSPAWN = new SoundType(),
            MANGROVE_ROOTS = new SoundType(), MUDDY_MANGROVE_ROOTS = new SoundType(), MUD = new SoundType(),
            MUD_BRICKS = new SoundType(), PACKED_MUD = new SoundType(), HANGING_SIGN = new SoundType(),
            NETHER_WOOD_HANGING_SIGN = new SoundType(), BAMBOO_WOOD_HANGING_SIGN = new SoundType(),
            BAMBOO_WOOD = new SoundType(), NETHER_WOOD = new SoundType(), CHERRY_WOOD = new SoundType(),
            CHERRY_SAPLING = new SoundType(), CHERRY_LEAVES = new SoundType(),
            CHERRY_WOOD_HANGING_SIGN = new SoundType(), CHISELED_BOOKSHELF = new SoundType(),
            SUSPICIOUS_SAND = new SoundType(), SUSPICIOUS_GRAVEL = new SoundType(),
            DECORATED_POT = new SoundType(), DECORATED_POT_CRACKED = new SoundType(),
            TRIAL_SPAWNER = new SoundType(), SPONGE = new SoundType(), WET_SPONGE = new SoundType(),
            VAULT = new SoundType(), HEAVY_CORE = new SoundType(), COBWEB = new SoundType();
}
