package xyz.xenondevs.invui.gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.xenondevs.invui.gui.structure.Markers;
import xyz.xenondevs.invui.item.Item;
import xyz.xenondevs.invui.item.impl.controlitem.PageItem;

/**
 * Stand-in for a paged gui: its structure gives one slot per character (spaces left out); each
 * content mark shows one entry of the current page, a character with no ingredient stays empty.
 */
public class PagedGui<C> implements Gui {
    private final List<Object> slots;
    private final List<C> content;
    private final int pageSize;
    private int page;

    private PagedGui(List<Object> slots, List<C> content) {
        this.slots = slots;
        this.content = content;
        this.pageSize = (int) slots.stream().filter(slot -> slot == Markers.CONTENT_LIST_SLOT_HORIZONTAL).count();
    }

    public static Builder<Item> items() {
        return new Builder<>();
    }

    public int getCurrentPage() {
        return page;
    }

    public int getPageAmount() {
        return Math.max(1, (content.size() + pageSize - 1) / pageSize);
    }

    public boolean hasPreviousPage() {
        return page > 0;
    }

    public boolean hasNextPage() {
        return page < getPageAmount() - 1;
    }

    /**
     * Stores the page as given, without the check that InvUI makes to keep the current page within
     * the existing pages.
     */
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public int getSize() {
        return slots.size();
    }

    @Override
    public Item getItem(int slot) {
        Object ingredient = slots.get(slot);
        if (ingredient != Markers.CONTENT_LIST_SLOT_HORIZONTAL) {
            return (Item) ingredient;
        }
        int index = page * pageSize + (int) slots.subList(0, slot).stream().filter(before -> before == ingredient).count();
        return index < content.size() ? (Item) content.get(index) : null;
    }

    public static class Builder<C> {
        private final Map<Character, Object> ingredients = new HashMap<>();
        private String structure = "";
        private List<C> content = List.of();

        public Builder<C> setStructure(String... rows) {
            this.structure = String.join("", rows).replace(" ", "");
            return this;
        }

        public Builder<C> addIngredient(char key, Markers marker) {
            ingredients.put(key, marker);
            return this;
        }

        public Builder<C> addIngredient(char key, Item item) {
            ingredients.put(key, item);
            return this;
        }

        public Builder<C> setContent(List<C> content) {
            this.content = content;
            return this;
        }

        public PagedGui<C> build() {
            List<Object> slots = new ArrayList<>();
            structure.chars().forEach(key -> slots.add(ingredients.get((char) key)));
            PagedGui<C> gui = new PagedGui<>(slots, content);
            slots.forEach(slot -> {
                if (slot instanceof PageItem pageItem) {
                    pageItem.setGui(gui);
                }
            });
            return gui;
        }
    }
}
