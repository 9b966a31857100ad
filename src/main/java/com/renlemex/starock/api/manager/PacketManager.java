/*
 * Encodes the listed packet and form types as a plug-in message payload. The object's exact class
 * picks a fixed number, which is written first as a VarInt so a reader knows which type follows.
 * The shared Jackson mapper then turns the object into a JSON string, written after the id.
 */
package com.renlemex.starock.api.manager;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.renlemex.starock.api.DataProcesserAPI;
import com.renlemex.starock.api.packet.CameraInstructionCustomPayloadPacket;
import com.renlemex.starock.api.packet.CameraShakeCustomPayloadPacket;
import com.renlemex.starock.api.packet.CustomHitBoxPacket;
import com.renlemex.starock.api.packet.CustomTrMessagePacket;
import com.renlemex.starock.form.NpcDialogueForm;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;

/**
 * Turns a packet into the bytes of a plug-in message: its type's id as a VarInt, then the packet
 * as a JSON string.
 */
public class PacketManager {
    /**
     * Lookup is by exact runtime class, so a subclass of a listed type is rejected. Changing a
     * number changes the first byte of every payload of that type.
     */
    private static final Map<Class<?>, Integer> IDS = Map.of(
            CameraShakeCustomPayloadPacket.class, 0,
            CameraInstructionCustomPayloadPacket.class, 1,
            CustomHitBoxPacket.class, 2,
            CustomTrMessagePacket.class, 3,
            NpcDialogueForm.class, 4);

    public byte[] encodePacket(Object packet) {
        Integer id = IDS.get(packet.getClass());
        if (id == null) {
            throw new IllegalArgumentException(packet.getClass().getName() + " is not a packet");
        }
        ByteBuf bytes = Unpooled.buffer();
        try {
            // writeUtf puts the string's UTF-8 length as a VarInt before its bytes. A Jackson
            // failure is rethrown unchecked, with the packet attached as the message.
            new FriendlyByteBuf(bytes).writeVarInt(id).writeUtf(DataProcesserAPI.mapper.writeValueAsString(packet));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Cannot write packet " + packet, e);
        }
        // Copies the readable bytes, from the id through the end of the JSON, into a new array.
        return ByteBufUtil.getBytes(bytes);
    }
}
