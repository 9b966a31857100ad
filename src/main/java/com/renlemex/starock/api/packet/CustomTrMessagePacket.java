package com.renlemex.starock.api.packet;

/**
 * A message that a Bedrock player's client translates from its key, filled with the params.
 */
public record CustomTrMessagePacket(String key, String... params) {}
