/*
 * Static helpers that encode a payload and send it to one player as a plugin message. Camera
 * shakes, camera instructions, hitboxes, translation messages and NPC dialogues are encoded by
 * DialogMessageListener.PACKET_MANAGER and sent on the starock channel, while Cumulus forms are
 * serialized by hand onto the floodgate channel. Every send reads Starock.getINSTANCE(), so the
 * plugin must be loaded and the channels registered first. Dialogues and forms are recorded under
 * their id in a shared map before sending, so the incoming listener can match the reply.
 */
package com.renlemex.starock;

import com.google.common.base.Charsets;
import com.renlemex.starock.api.camera.instruction.Instruction;
import com.renlemex.starock.api.packet.CameraInstructionCustomPayloadPacket;
import com.renlemex.starock.api.packet.CameraShakeCustomPayloadPacket;
import com.renlemex.starock.api.packet.CustomHitBoxPacket;
import com.renlemex.starock.api.packet.CustomTrMessagePacket;
import com.renlemex.starock.form.NpcDialogueForm;
import com.renlemex.starock.message.DialogMessageListener;
import com.renlemex.starock.message.FormMessageListener;

import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.geysermc.cumulus.form.Form;
import org.geysermc.cumulus.form.impl.FormDefinition;

public class StarockPlayerUtils {

    /**
     * Source of form ids; being atomic, concurrent sends get distinct ids until the counter wraps.
     */
    private static final AtomicInteger nextFormId = new AtomicInteger(0);
    /**
     * Registered by Starock as the incoming floodgate listener; it holds both the stored forms and
     * the form definitions used to encode them.
     */
    public static final FormMessageListener FORM_MESSAGE_LISTENER = new FormMessageListener();


    public static void shakeCamera(Player player, float intensity, float duration, int type) {
        player.sendPluginMessage(Starock.getINSTANCE(), Starock.STAROCK_CHANNEL, DialogMessageListener.PACKET_MANAGER.encodePacket(new CameraShakeCustomPayloadPacket(intensity, duration, type)));
    }

    public static void sendCameraInstruction(Player player, Instruction instruction) {
        CameraInstructionCustomPayloadPacket packet = new CameraInstructionCustomPayloadPacket();
        packet.setInstruction(instruction);
        player.sendPluginMessage(Starock.getINSTANCE(), Starock.STAROCK_CHANNEL, DialogMessageListener.PACKET_MANAGER.encodePacket(packet));
    }

    public static void sendCustomHitBox(Player player, Entity entity, float height, float width) {
        // The entity is identified to the client by its numeric entity id.
        player.sendPluginMessage(Starock.getINSTANCE(), Starock.STAROCK_CHANNEL, DialogMessageListener.PACKET_MANAGER.encodePacket(new CustomHitBoxPacket(entity.getEntityId(), height, width)));
    }

    public static void sendTr(Player player, String key, String... param) {
        player.sendPluginMessage(Starock.getINSTANCE(), Starock.STAROCK_CHANNEL, DialogMessageListener.PACKET_MANAGER.encodePacket(new CustomTrMessagePacket(key, param)));
    }

    /**
     * Opens the dialogue, so that its reply reaches its handlers, and sends it.
     */
    public static void sendDialogue(Player player, NpcDialogueForm form) {
        // The form is stored before it is sent so that even a fast reply finds it; a form already
        // stored under the same id is replaced.
        NpcDialogueForm.FORMS.put(form.id(), form);
        player.sendPluginMessage(Starock.getINSTANCE(), Starock.STAROCK_CHANNEL, DialogMessageListener.PACKET_MANAGER.encodePacket(form));
    }

    public static void sendForm(Player player, Form form) {
        player.sendPluginMessage(Starock.getINSTANCE(), Starock.FLOODGATE_CHANNEL, createFormData(form));
    }

    private static byte[] createFormData(Form form) {
        // Generates form id and add to stored forms
        short formId = getNextFormId();
        // Stored under the short id before encoding. Once the counter wraps, an id is reused and
        // the form still stored under it is overwritten.
        FORM_MESSAGE_LISTENER.getStoredForms().put(formId, form);
        @SuppressWarnings({"unchecked", "rawtypes"})
        FormDefinition<Form, ?, ?> definition = FORM_MESSAGE_LISTENER.getFormDefinitions().definitionFor(form);
        // Encodes JSON data with UTF-8 charset
        byte[] jsonData = definition.codec().jsonData(form).getBytes(Charsets.UTF_8);
        // Builds the payload: form type, form id (2 bytes), then the JSON data
        byte[] data = new byte[jsonData.length + 3];
        // Byte 0 holds the form type ordinal and bytes 1 and 2 the id, high byte first; for id 300
        // (0x012C), data[1] is 0x01 and data[2] is 0x2C. A 10-byte JSON body gives a 13-byte
        // array.
        data[0] = (byte) definition.formType().ordinal();
        data[1] = (byte) (formId >> 8 & 0xFF);
        data[2] = (byte) (formId & 0xFF);
        System.arraycopy(jsonData, 0, data, 3, jsonData.length);
        return data;
    }

    /**
     * Get next safe id
     *
     * @return next id
     */
    private static short getNextFormId() {
        // Wraps back to 0 after Short.MAX_VALUE so the id always fits in a short
        return (short) nextFormId.getAndUpdate(number -> number == Short.MAX_VALUE ? 0 : number + 1);
    }
}
