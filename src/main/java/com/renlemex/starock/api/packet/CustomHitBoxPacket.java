package com.renlemex.starock.api.packet;

/**
 * Gives an entity a hit box of its own on a Bedrock player's client.
 */
public record CustomHitBoxPacket(int entityId, float height, float width) {}
