package net.minecraft.world.item;

/**
 * Stand-in for the game's pickaxe.
 */
public class PickaxeItem extends TieredItem {

    public PickaxeItem(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }
}
