package net.minecraft.world.item;

/**
 * Stand-in for the game's hoe.
 */
public class HoeItem extends TieredItem {

    public HoeItem(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }
}
