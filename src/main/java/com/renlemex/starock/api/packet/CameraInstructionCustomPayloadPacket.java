/*
 * Carries one camera instruction as a mutable bean. PacketManager writes it with id 1 as JSON that
 * holds the instruction.
 */
package com.renlemex.starock.api.packet;

import com.renlemex.starock.api.camera.instruction.Instruction;

/**
 * Gives a Bedrock player's camera an instruction.
 */
public class CameraInstructionCustomPayloadPacket {
    private Instruction instruction;

    public Instruction getInstruction() {
        return instruction;
    }

    public void setInstruction(Instruction instruction) {
        this.instruction = instruction;
    }
}
