package com.renlemex.starock.form;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

/**
 * An NPC dialogue for a Bedrock player. The handler is told the dialogue's id and the chosen
 * button; the close handler is told the id when the dialogue is closed.
 */
public record NpcDialogueForm(
        String id,
        String npcName,
        String text,
        List<String> buttons,
        @JsonIgnore ObjIntConsumer<String> handler,
        @JsonIgnore Consumer<String> closeHandler
) {
    /**
     * The dialogues that are open, by id.
     */
    public static final Map<String, NpcDialogueForm> FORMS = new ConcurrentHashMap<>();
}
