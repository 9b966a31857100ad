package com.renlemex.starock.api.creative;

/**
 * Container for getting information about a creative tab's category (creative inventory group)
 */
public enum CreativeCategory {
    CONSTRUCTOR,
    NATURE,
    EQUIPMENT,
    ITEMS,
    NONE;

    /**
     * IDs start at 1; zero, negatives and anything above 4 map to NONE.
     */
    public static CreativeCategory fromID(int num) {
        return switch (num) {
            case 1 -> CONSTRUCTOR;
            case 2 -> NATURE;
            case 3 -> EQUIPMENT;
            case 4 -> ITEMS;
            default -> NONE;
        };
    }
}
