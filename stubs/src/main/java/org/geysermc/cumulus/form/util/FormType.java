package org.geysermc.cumulus.form.util;

/**
 * Stand-in for the kinds of form; the stand-in has one.
 */
public enum FormType {
    SIMPLE_FORM
}
