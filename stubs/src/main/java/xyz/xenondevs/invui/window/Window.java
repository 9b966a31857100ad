package xyz.xenondevs.invui.window;

import java.util.StringJoiner;

import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;

import xyz.xenondevs.invui.gui.Gui;
import xyz.xenondevs.invui.item.Item;

/**
 * Stand-in for a window that shows a gui to its viewer. A click on a slot goes to that slot's
 * item; when that changes what the window shows, it is shown again.
 */
public class Window {
    private final String title;
    private final Gui gui;
    private final Player viewer;

    private Window(String title, Gui gui, Player viewer) {
        this.title = title;
        this.gui = gui;
        this.viewer = viewer;
    }

    public static Builder single() {
        return new Builder();
    }

    private String view() {
        StringJoiner view = new StringJoiner(" | ", "\"" + title + "\": ", "");
        for (int slot = 0; slot < gui.getSize(); slot++) {
            Item item = gui.getItem(slot);
            if (item != null) {
                view.add(slot + " " + item.getItemProvider());
            }
        }
        return view.toString();
    }

    private void open() {
        String shown = view();
        ((CraftPlayer) viewer).openWindow(shown, slot -> {
            Item item = gui.getItem(slot);
            if (item != null) {
                // Every click reaches the item as a left click with an empty event, while the
                // library passes the click's own type and event.
                item.handleClick(ClickType.LEFT, viewer, new InventoryClickEvent());
                if (!view().equals(shown)) {
                    open();
                }
            }
        });
    }

    public static class Builder {
        private String title = "";
        private Gui gui;
        private Player viewer;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setGui(Gui gui) {
            this.gui = gui;
            return this;
        }

        public Builder setViewer(Player viewer) {
            this.viewer = viewer;
            return this;
        }

        public void open(Player viewer) {
            setViewer(viewer);
            new Window(title, gui, this.viewer).open();
        }
    }
}
