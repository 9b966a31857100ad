package com.renlemex.starock.api.bedrock;

import com.renlemex.starock.api.item.CustomItemData;

/**
 * Implemented by an item that gives its own Bedrock item data; the exporter adds its name, food,
 * damage, stack size and ids.
 */
public interface BedrockItem {

    CustomItemData.Builder dataBuilder();
}
