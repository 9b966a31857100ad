package net.minecraft.world.item;

/**
 * Stand-in for an armour piece: the slot it is worn in and its defence points.
 */
public class ArmorItem extends Item {
    private final Type type;
    private final int defense;

    public ArmorItem(Type type, int defense, Item.Properties properties) {
        super(properties);
        this.type = type;
        this.defense = defense;
    }

    public Type getType() {
        return type;
    }

    public int getDefense() {
        return defense;
    }

    public enum Type {
        HELMET, CHESTPLATE, LEGGINGS, BOOTS, BODY
    }
}
