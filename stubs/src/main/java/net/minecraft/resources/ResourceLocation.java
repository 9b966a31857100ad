package net.minecraft.resources;

/**
 * Stand-in for the game's namespaced id, written "namespace:path".
 */
public record ResourceLocation(String namespace, String path) {

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
