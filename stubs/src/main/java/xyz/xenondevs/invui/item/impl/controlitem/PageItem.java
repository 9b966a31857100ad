package xyz.xenondevs.invui.item.impl.controlitem;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;

import xyz.xenondevs.invui.gui.PagedGui;
import xyz.xenondevs.invui.item.ItemProvider;
import xyz.xenondevs.invui.item.impl.AbstractItem;

/**
 * Stand-in for an item that turns its gui's page forward or back, when there is a page that way.
 */
public abstract class PageItem extends AbstractItem {
    private final boolean forward;
    private PagedGui<?> gui;

    public PageItem(boolean forward) {
        this.forward = forward;
    }

    public abstract ItemProvider getItemProvider(PagedGui<?> gui);

    public void setGui(PagedGui<?> gui) {
        this.gui = gui;
    }

    @Override
    public ItemProvider getItemProvider() {
        return getItemProvider(gui);
    }

    @Override
    public void handleClick(ClickType clickType, Player player, InventoryClickEvent event) {
        // Any click type turns the page here, unlike the library's PageItem, which acts on a left
        // click only.
        if (forward ? gui.hasNextPage() : gui.hasPreviousPage()) {
            gui.setPage(gui.getCurrentPage() + (forward ? 1 : -1));
        }
    }
}
