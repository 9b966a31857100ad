package com.renlemex.starock.api.block.component;

/**
 * A box in Bedrock units: a block is 16 wide, with its origin x and z at -8 and y at 0.
 */
public record BoxComponent(
        float originX,
        float originY,
        float originZ,
        float sizeX,
        float sizeY,
        float sizeZ
) {

    public static BoxComponent emptyBox() {
        return new BoxComponent(0, 0, 0, 0, 0, 0);
    }

    public static BoxComponent fullBox() {
        return new BoxComponent(-8, 0, -8, 16, 16, 16);
    }
}
