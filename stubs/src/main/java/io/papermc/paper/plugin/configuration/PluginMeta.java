package io.papermc.paper.plugin.configuration;

/**
 * Stand-in for what a plug-in's plugin.yml says of it.
 */
public record PluginMeta(String name) {
}
