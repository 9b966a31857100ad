package com.renlemex.starock.api.camera.instruction;

import com.renlemex.starock.api.camera.data.CameraPreset;

/**
 * One Bedrock camera instruction. Each part is optional and null when absent.
 *
 * @param set   sets the camera to a loaded preset
 * @param clear clears the camera
 * @param fade  fades the screen to a colour and back
 */
public record Instruction(
        SetInstruction set,
        Boolean clear,
        FadeInstruction fade
) {

    /**
     * @param preset the runtime id of the preset
     */
    public record SetInstruction(int preset) {

        public SetInstruction(CameraPreset preset) {
            this(preset.runtimeId());
        }
    }

    /**
     * Fade-in, hold and fade-out times in seconds, and the colour's red, green and blue from 0 to 1.
     */
    public record FadeInstruction(float fadeInTime, float holdTime, float fadeOutTime, float red, float green, float blue) {}
}
