package com.renlemex.starock.api.entity;

/**
 * A class to store information about a certain entity
 *
 * @param id                string id of the entity
 * @param width             width of entity
 * @param height            height of entity
 * @param offset            offset of entity
 * @param networkId         Bedrock Edition network ID of the entity
 * @param runtimeIdentifier Bedrock Edition runtime identifier of the entity
 */
public record EntityData(
        String id,
        float width,
        float height,
        float offset,
        int networkId,
        String runtimeIdentifier
) {
}
