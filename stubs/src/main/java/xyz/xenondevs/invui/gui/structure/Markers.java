package xyz.xenondevs.invui.gui.structure;

/**
 * Stand-in for the marks of special slots in a structure.
 */
public enum Markers {
    /**
     * A slot that shows the page's content, filled row by row.
     */
    CONTENT_LIST_SLOT_HORIZONTAL
}
