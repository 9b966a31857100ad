package com.renlemex.starock.api.block.component;

/**
 * A rotation of a Bedrock custom block, in degrees about x, y and z.
 */
public record TransformationComponent(
        int rx,
        int ry,
        int rz
) {
}
