package org.geysermc.cumulus.form.impl;

import org.geysermc.cumulus.form.Form;
import org.geysermc.cumulus.form.util.FormType;

/**
 * Stand-in for what is known of one kind of form F: its type, its JSON (the definition is its own
 * codec) and how to read the response text that a Bedrock client sends back.
 */
public abstract class FormDefinition<F extends Form, I, R> {

    public FormDefinition<F, I, R> codec() {
        return this;
    }

    public abstract String jsonData(F form);

    public abstract FormType formType();

    public abstract void handleFormResponse(F form, String response);
}
