/*
 * Handles dialogue replies from a plugin channel by reading a dialogue id and button index and
 * routing them to the matching NpcDialogueForm in the shared FORMS map.
 */
package com.renlemex.starock.message;

import com.renlemex.starock.api.manager.PacketManager;
import com.renlemex.starock.form.NpcDialogueForm;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;

import org.bukkit.entity.Player;
import org.bukkit.plugin.messaging.PluginMessageListener;
import org.jetbrains.annotations.NotNull;

public class DialogMessageListener implements PluginMessageListener {
    public static final PacketManager PACKET_MANAGER = new PacketManager();

    @Override
    public void onPluginMessageReceived(@NotNull String channel, @NotNull Player player, @NotNull byte[] message) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.wrappedBuffer(message));
        // The payload is a UTF string id followed by a VarInt button, read in that order.
        String id = buf.readUtf();
        int button = buf.readVarInt();
        if (NpcDialogueForm.FORMS.containsKey(id)) {
            NpcDialogueForm form = NpcDialogueForm.FORMS.get(id);
            // Button presses reach the handler but leave the form registered, so one dialogue can
            // take several presses; unknown ids are ignored.
            if(form.handler() != null && button != -1) {
                form.handler().accept(id, button);
            }
            // A button value of -1 means the dialogue was closed
            if(button == -1) {
                if(form.closeHandler() != null) {
                    form.closeHandler().accept(id);
                }
                NpcDialogueForm.FORMS.remove(id);
            }
        }
    }
}
