package com.renlemex.starock.api.block;

import com.renlemex.starock.api.block.component.CustomBlockComponents;

/**
 * Components that a custom block takes where the Molang condition holds.
 */
public record CustomBlockPermutation(
        CustomBlockComponents components,
        String condition
) {
}
