package com.renlemex.starock.api.camera.data;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A Bedrock camera preset. Its runtime id is its place among the loaded presets.
 */
public record CameraPreset(String identifier) {
    private static final List<CameraPreset> PRESETS = new CopyOnWriteArrayList<>();

    /**
     * Registers Bedrock's built-in presets in their order; a preset already loaded is not added
     * again.
     */
    public static void load() {
        for (String identifier : List.of("minecraft:free", "minecraft:first_person", "minecraft:third_person", "minecraft:third_person_front")) {
            CameraPreset preset = new CameraPreset(identifier);
            if (!PRESETS.contains(preset)) {
                PRESETS.add(preset);
            }
        }
    }

    public int runtimeId() {
        int id = PRESETS.indexOf(this);
        if (id < 0) {
            throw new IllegalStateException("Camera preset " + identifier + " is not loaded");
        }
        return id;
    }
}
