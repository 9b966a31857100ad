package org.geysermc.cumulus.form.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.geysermc.cumulus.form.SimpleForm;
import org.geysermc.cumulus.form.util.FormType;

/**
 * Stand-in for the definition of the simple form. The response is the chosen button's index, or
 * "null" when the form was closed.
 */
public class SimpleFormDefinition extends FormDefinition<SimpleForm, SimpleForm, Integer> {

    @Override
    public String jsonData(SimpleForm form) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "form");
        json.addProperty("title", form.title());
        json.addProperty("content", form.content());
        JsonArray buttons = new JsonArray();
        form.buttons().forEach(text -> {
            JsonObject button = new JsonObject();
            button.addProperty("text", text);
            buttons.add(button);
        });
        json.add("buttons", buttons);
        return json.toString();
    }

    @Override
    public FormType formType() {
        return FormType.SIMPLE_FORM;
    }

    @Override
    public void handleFormResponse(SimpleForm form, String response) {
        String text = response.trim();
        if (text.isEmpty() || text.equals("null")) {
            form.handler().accept(-1);
            return;
        }
        int button = Integer.parseInt(text);
        // A button index out of range throws here, while Cumulus reports such a response as
        // invalid to the form's invalid-result handler rather than throwing.
        if (button < 0 || button >= form.buttons().size()) {
            throw new IllegalArgumentException("The form has no button " + button);
        }
        form.handler().accept(button);
    }
}
