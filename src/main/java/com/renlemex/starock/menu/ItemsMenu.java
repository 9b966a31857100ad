/*
 * Opens a paged chest menu of registered items whose registry key contains a filter string, and
 * gives the clicking player one of the clicked item. open builds the list and GUI on an
 * asynchronous Bukkit task, then schedules a second task on the server thread to show the window.
 * The page buttons redraw from the GUI's current page and page count.
 */
package com.renlemex.starock.menu;

import com.renlemex.starock.Starock;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.jetbrains.annotations.NotNull;

import xyz.xenondevs.invui.gui.Gui;
import xyz.xenondevs.invui.gui.PagedGui;
import xyz.xenondevs.invui.gui.structure.Markers;
import xyz.xenondevs.invui.item.Item;
import xyz.xenondevs.invui.item.ItemProvider;
import xyz.xenondevs.invui.item.builder.ItemBuilder;
import xyz.xenondevs.invui.item.impl.AbstractItem;
import xyz.xenondevs.invui.item.impl.controlitem.PageItem;
import xyz.xenondevs.invui.window.Window;

public class ItemsMenu {
    public static void open(Player player, String filter) {
        // Build the item list off the main thread, then open the window on it
        new BukkitRunnable() {
            @Override
            public void run() {
                // Matching is a plain substring test on the full namespaced key, so a filter of
                // "stone" keeps both minecraft:stone and minecraft:cobblestone.
                List<Item> items = BuiltInRegistries.ITEM.stream().filter(item -> BuiltInRegistries.ITEM.getKey(item).toString().contains(filter)).<Item>map(ContentItem::new).toList();
                // Five rows of nine content slots give 45 items per page; the bottom row holds the
                // back button in its fourth slot and the forward button in its sixth, and '#' gets
                // no ingredient here.
                Gui gui = PagedGui.items()
                        .setStructure(
                                "x x x x x x x x x",
                                "x x x x x x x x x",
                                "x x x x x x x x x",
                                "x x x x x x x x x",
                                "x x x x x x x x x",
                                "# # # < # > # # #")
                        .addIngredient('x', Markers.CONTENT_LIST_SLOT_HORIZONTAL)
                        .addIngredient('<', new BackItem())
                        .addIngredient('>', new ForwardItem())
                        .setContent(items)
                        .build();
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        // runTask moves the window opening onto the server thread, after the list
                        // is complete.
                        Window.single().setTitle("Items").setGui(gui).setViewer(player).open(player);
                    }
                }.runTask(Starock.getINSTANCE());
            }
        }.runTaskAsynchronously(Starock.getINSTANCE());
    }

    public static class ContentItem extends AbstractItem {

        /**
         * Resolved once in the constructor and reused for the icon and every click.
         */
        private final Material material;

        public ContentItem(net.minecraft.world.item.Item item) {
            material = new ItemStack(item).asBukkitCopy().getType();
        }

        @Override
        public ItemProvider getItemProvider() {
            return new ItemBuilder(material);
        }

        @Override
        public void handleClick(@NotNull ClickType clickType, @NotNull Player player, @NotNull InventoryClickEvent inventoryClickEvent) {
            // Every click type, left, right or shift, adds a single item of this material.
            player.getInventory().addItem(new org.bukkit.inventory.ItemStack(material));
        }
    }

    public static class BackItem extends PageItem {
        public BackItem() {
            // false makes this a backward page button; ForwardItem passes true.
            super(false);
        }

        @Override
        public ItemProvider getItemProvider(PagedGui<?> gui) {
            ItemBuilder builder = new ItemBuilder(Material.RED_STAINED_GLASS_PANE);
            builder.setDisplayName("§7Previous page")
                    .addLoreLines(gui.hasPreviousPage()
                            ? "§7Go to page §e" + gui.getCurrentPage() + "§7/§e" + gui.getPageAmount()
                            : "§cYou can't go further back");
            return builder;
        }
    }

    public static class ForwardItem extends PageItem {
        public ForwardItem() {
            super(true);
        }

        @Override
        public ItemProvider getItemProvider(PagedGui<?> gui) {
            ItemBuilder builder = new ItemBuilder(Material.GREEN_STAINED_GLASS_PANE);
            builder.setDisplayName("§7Next page")
                    .addLoreLines(gui.hasNextPage()
                            ? "§7Go to page §e" + (gui.getCurrentPage() + 2) + "§7/§e" + gui.getPageAmount()
                            : "§cThere are no more pages");
            return builder;
        }
    }
}
