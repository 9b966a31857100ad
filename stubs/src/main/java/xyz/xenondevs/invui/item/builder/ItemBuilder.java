package xyz.xenondevs.invui.item.builder;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

import xyz.xenondevs.invui.item.ItemProvider;

/**
 * Stand-in for the builder of what a slot shows: a material, a name and lore lines.
 */
public class ItemBuilder implements ItemProvider {
    private final Material material;
    private final List<String> lore = new ArrayList<>();
    private String displayName;

    public ItemBuilder(Material material) {
        this.material = material;
    }

    public ItemBuilder setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public ItemBuilder addLoreLines(String... lines) {
        lore.addAll(List.of(lines));
        return this;
    }

    /**
     * The library's ItemBuilder yields an ItemStack through get; this stub gives only this text.
     */
    @Override
    public String toString() {
        return material + (displayName != null ? " \"" + displayName + "\"" : "") + (lore.isEmpty() ? "" : " " + lore);
    }
}
