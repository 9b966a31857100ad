package com.renlemex.starock.api.packet;

/**
 * Shakes a Bedrock player's camera.
 */
public record CameraShakeCustomPayloadPacket(float intensity, float duration, int type) {}
