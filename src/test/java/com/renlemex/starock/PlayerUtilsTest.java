/*
 * Checks each StarockPlayerUtils sender by capturing the plug-in message printed for Steve and
 * decoding it back. On starock:main a message is a VarInt packet id and then a UTF JSON string,
 * while floodgate:form carries the form's own bytes. Replies are fed in as hex console lines built
 * the same way, so the tests also cover when dialogue and form callbacks fire. STEVE comes from
 * the server that TestServer boots once, and Bob shows that a player gets neither channel before a
 * login event.
 */
package com.renlemex.starock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.renlemex.starock.api.DataProcesserAPI;
import com.renlemex.starock.api.camera.data.CameraPreset;
import com.renlemex.starock.api.camera.instruction.Instruction;
import com.renlemex.starock.form.NpcDialogueForm;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;

import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.geysermc.cumulus.form.SimpleForm;
import org.junit.jupiter.api.Test;

class PlayerUtilsTest {
    private static final Player STEVE = TestServer.SERVER.player("Steve");

    /**
     * Decodes the one plug-in message that the sender gives Steve on starock:main, by the README's
     * format: the packet id, then its JSON.
     */
    private static JsonNode packet(int id, Runnable sender) throws IOException {
        String line = TestServer.output(sender).get(0);
        // The line ends with the payload in hex; stripping the prefix and parsing the hex gives
        // the raw bytes, which FriendlyByteBuf reads as a VarInt and a length-prefixed UTF-8
        // string.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.wrappedBuffer(HexFormat.of().parseHex(line.replace("Steve plugin message starock:main ", ""))));
        // The id is read first, so a wrong id fails here before any JSON is parsed.
        assertEquals(id, buf.readVarInt());
        return DataProcesserAPI.mapper.readTree(buf.readUtf());
    }

    /**
     * Builds a console line that delivers a dialogue reply from Steve on starock:main: the
     * dialogue id as a UTF string, then the pressed button as a VarInt, all hex-dumped.
     */
    private static String reply(String id, int button) {
        ByteBuf bytes = Unpooled.buffer();
        new FriendlyByteBuf(bytes).writeUtf(id).writeVarInt(button);
        return "message Steve starock:main " + ByteBufUtil.hexDump(bytes);
    }

    @Test
    void sendersReachThePlayer() throws IOException {
        // Packet ids run 0 to 4 in the order checked here: shake, camera instruction, hit box,
        // translation, dialogue. The shake's duration comes out as 2, the second float passed.
        assertEquals(2, packet(0, () -> StarockPlayerUtils.shakeCamera(STEVE, 0.5F, 2F, 1)).get("duration").asInt());
        // No set part, clear set to true and a fade; the fade's third value, 3, comes back as
        // fadeOutTime.
        JsonNode instruction = packet(1, () -> StarockPlayerUtils.sendCameraInstruction(STEVE, new Instruction(null, true, new Instruction.FadeInstruction(1, 2, 3, 1, 0, 0)))).get("instruction");
        assertTrue(instruction.get("clear").asBoolean());
        assertEquals(3, instruction.get("fade").get("fadeOutTime").asInt());
        // Steve is both receiver and target, so entityId must equal his own id, and height is the
        // first float, 1.5.
        JsonNode hitBox = packet(2, () -> StarockPlayerUtils.sendCustomHitBox(STEVE, STEVE, 1.5F, 0.5F));
        assertEquals(STEVE.getEntityId(), hitBox.get("entityId").asInt());
        assertEquals(1.5, hitBox.get("height").asDouble());
        // Params keep their order, so index 1 is Alex, the second vararg.
        JsonNode tr = packet(3, () -> StarockPlayerUtils.sendTr(STEVE, "chat.hello", "Steve", "Alex"));
        assertEquals("chat.hello", tr.get("key").asText());
        assertEquals("Alex", tr.get("params").get(1).asText());
        JsonNode dialogue = packet(4, () -> StarockPlayerUtils.sendDialogue(STEVE, new NpcDialogueForm("d", "Guide", "Hi", List.of("Yes", "No"), null, null)));
        assertEquals("Guide", dialogue.get("npcName").asText());
        assertEquals("No", dialogue.get("buttons").get(1).asText());
        // The callbacks stay on the server: the dialogue JSON has no handler field.
        assertFalse(dialogue.has("handler"));
    }

    @Test
    void loginAttachesBothChannels() {
        // Bob is built directly rather than joined through the console, so no login event has run
        // for him yet.
        CraftPlayer bob = new CraftPlayer(TestServer.SERVER, "Bob", 99);
        Runnable send = () -> {
            StarockPlayerUtils.shakeCamera(bob, 1, 1, 1);
            StarockPlayerUtils.sendForm(bob, new SimpleForm("Menu", "Pick", List.of(), button -> { }));
        };
        // Before login both senders print nothing for Bob.
        assertEquals(List.of(), TestServer.output(send));
        // Firing PlayerLoginEvent attaches both channels, after which the same two sends print one
        // line each, in call order.
        TestServer.SERVER.getPluginManager().callEvent(new PlayerLoginEvent(bob));
        List<String> output = TestServer.output(send);
        assertTrue(output.get(0).startsWith("Bob plugin message starock:main") && output.get(1).startsWith("Bob plugin message floodgate:form"), output.toString());
    }

    /**
     * The presets are those that the plug-in loaded when it was enabled.
     */
    @Test
    void setInstructionCarriesThePresetRuntimeId() throws IOException {
        Instruction instruction = new Instruction(new Instruction.SetInstruction(new CameraPreset("minecraft:third_person")), null, null);
        // The preset is given only by name, and the JSON carries a number instead: 2 for
        // minecraft:third_person.
        assertEquals(2, packet(1, () -> StarockPlayerUtils.sendCameraInstruction(STEVE, instruction)).get("instruction").get("set").get("preset").asInt());
    }

    @Test
    void dialogueRepliesReachTheOpenDialogue() {
        List<String> calls = new ArrayList<>();
        // The first callback records the id and pressed button, the second records that the
        // dialogue closed.
        NpcDialogueForm form = new NpcDialogueForm("quest", "Guide", "Go?", List.of("Yes", "No"), (id, button) -> calls.add(id + " " + button), id -> calls.add(id + " closed"));
        // output waits for scheduled tasks, so the dialogue is open before any reply is sent.
        TestServer.output(() -> StarockPlayerUtils.sendDialogue(STEVE, form));
        // Four replies in order: button 1 for quest, button 0 for an id that has no open dialogue,
        // -1 for quest, then button 0 for quest.
        TestServer.console(reply("quest", 1), reply("other", 0), reply("quest", -1), reply("quest", 0));
        // Button 1 leaves the dialogue open, since the -1 reply still reaches it as a close; the
        // last reply then finds nothing, and the other id reaches no callback.
        assertEquals(List.of("quest 1", "quest closed"), calls);
        // Closing removed the quest entry from FORMS.
        assertFalse(NpcDialogueForm.FORMS.containsKey("quest"));
    }

    @Test
    void formRepliesReachTheFormOnce() {
        List<Integer> buttons = new ArrayList<>();
        // Only the first printed line, the form packet on floodgate:form, is kept.
        String line = TestServer.output(() -> StarockPlayerUtils.sendForm(STEVE, new SimpleForm("Menu", "Pick", List.of("A", "B"), buttons::add))).get(0);
        byte[] data = HexFormat.of().parseHex(line.replace("Steve plugin message floodgate:form ", ""));
        // Byte 0 must be 0, bytes 1 and 2 are echoed back in the reply, and the JSON starts at
        // byte 3.
        assertEquals(0, data[0]);
        assertTrue(new String(data, 3, data.length - 3, StandardCharsets.UTF_8).contains("\"title\":\"Menu\""));
        // A reply is those two bytes followed by the UTF-8 text of the button index, here "1",
        // without the leading 0 byte.
        String answer = "message Steve floodgate:form " + HexFormat.of().formatHex(data, 1, 3) + HexFormat.of().formatHex("1".getBytes(StandardCharsets.UTF_8));
        // The same answer goes twice and then a one-byte 00; nothing is printed for any of them.
        assertEquals(List.of(), TestServer.console(answer, answer, "message Steve floodgate:form 00"));
        // The handler ran once with 1, so the repeated answer reached no form.
        assertEquals(List.of(1), buttons);
    }
}
