package org.geysermc.cumulus.form;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * Stand-in for a Bedrock simple form: a title, a text and buttons. The handler is told the index
 * of the chosen button, or -1 when the form was closed.
 */
public record SimpleForm(String title, String content, List<String> buttons, IntConsumer handler) implements Form {
}
