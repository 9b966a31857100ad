/*
 * Matches form responses from a plugin channel to stored forms by numeric id and passes the
 * response text to the Cumulus definition for that form's type. Each form is removed on its first
 * response, so later responses with its id are ignored.
 */
package com.renlemex.starock.message;

import com.google.common.base.Charsets;
import com.renlemex.starock.Starock;

import it.unimi.dsi.fastutil.shorts.Short2ObjectMap;
import it.unimi.dsi.fastutil.shorts.Short2ObjectMaps;
import it.unimi.dsi.fastutil.shorts.Short2ObjectOpenHashMap;

import java.util.logging.Level;

import org.bukkit.entity.Player;
import org.bukkit.plugin.messaging.PluginMessageListener;
import org.geysermc.cumulus.form.Form;
import org.geysermc.cumulus.form.impl.FormDefinitions;
import org.jetbrains.annotations.NotNull;

public class FormMessageListener implements PluginMessageListener {
    private FormDefinitions formDefinitions = FormDefinitions.instance();
    /**
     * The listener only removes entries, so forms must be stored here under their id before a
     * response arrives.
     */
    private final Short2ObjectMap<Form> storedForms = Short2ObjectMaps.synchronize(new Short2ObjectOpenHashMap<>());

    @Override
    public void onPluginMessageReceived(@NotNull String channel, @NotNull Player player, @NotNull byte[] bytes) {
        // Payloads shorter than the two id bytes cannot be matched and are dropped.
        if (bytes.length < 2) {
            return;
        }
        Form storedForm = storedForms.remove(getFormId(bytes));
        if (storedForm != null) {
            // The first two bytes hold the form id, the rest is the response
            String responseData = new String(bytes, 2, bytes.length - 2, Charsets.UTF_8);
            try {
                formDefinitions.definitionFor(storedForm).handleFormResponse(storedForm, responseData);
            } catch (Exception e) {
                Starock.getINSTANCE().getLogger().log(Level.SEVERE, "Error while processing form response!", e);
            }
        }
    }

    protected short getFormId(byte[] data) {
        // Reads the first two bytes as a big-endian short: 0x01 and 0x02 give 258, and a first
        // byte of 0x80 or more gives a negative id.
        return (short) (((data[0] & 0xFF) << 8) | (data[1] & 0xFF));
    }

    public FormDefinitions getFormDefinitions() {
        return formDefinitions;
    }

    public Short2ObjectMap<Form> getStoredForms() {
        return storedForms;
    }
}
