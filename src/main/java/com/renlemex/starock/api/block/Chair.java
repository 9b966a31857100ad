package com.renlemex.starock.api.block;

/**
 * Implemented by blocks that act as chairs.
 */
public interface Chair {
    /**
     * Defaults to 0; chair blocks override it to give their own seat height.
     */
    default double getChairHeight() {
        return 0;
    }
}
