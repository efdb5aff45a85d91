/*
 * Describes a text field: key, title and String default come from the base descriptor, and the
 * keyboard type is added here.
 */
package com.tickaroo.rubik.ui.create;

import com.tickaroo.rubik.ui.create.client.IStringFormField;

/** A text field and the keyboard it wants. */
public class StringFormFieldDescriptor extends AbstractFormFieldDescriptor<String, IStringFormField> {
    /** Keyboard layouts a text field can ask for. */
    public enum KeyboardType {
        Default, Email, Phone, Number, NumberAndPunctuation, Url
    }

    /**
     * Stored as given; a null keyboard type is not replaced by Default.
     */
    private final KeyboardType keyboardType;

    public StringFormFieldDescriptor(String key, String title, String defaultValue, KeyboardType keyboardType) {
        super(key, title, defaultValue);
        this.keyboardType = keyboardType;
    }

    public KeyboardType getKeyboardType() {
        return keyboardType;
    }
}
