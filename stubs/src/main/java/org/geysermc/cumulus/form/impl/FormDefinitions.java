package org.geysermc.cumulus.form.impl;

import java.util.Map;

import org.geysermc.cumulus.form.Form;
import org.geysermc.cumulus.form.SimpleForm;

/**
 * Stand-in for the definitions of every kind of form, found by the form's class.
 */
public class FormDefinitions {
    private static final FormDefinitions INSTANCE = new FormDefinitions();
    private final Map<Class<?>, FormDefinition<?, ?, ?>> definitions = Map.of(SimpleForm.class, new SimpleFormDefinition());

    public static FormDefinitions instance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <F extends Form> FormDefinition<F, ?, ?> definitionFor(F form) {
        return (FormDefinition<F, ?, ?>) definitions.get(form.getClass());
    }
}
