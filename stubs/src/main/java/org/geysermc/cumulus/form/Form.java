package org.geysermc.cumulus.form;

/**
 * Stand-in for a Bedrock form.
 */
public interface Form {
}
