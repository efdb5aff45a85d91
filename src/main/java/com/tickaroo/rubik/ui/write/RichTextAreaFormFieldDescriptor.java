/*
 * Describes the write-message text field: a String value for an IRichTextAreaFormField, with
 * nothing beyond the base key, title and default.
 */
package com.tickaroo.rubik.ui.write;

import com.tickaroo.rubik.ui.create.AbstractFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.client.IRichTextAreaFormField;

/** The text area of the write-message form. */
public class RichTextAreaFormFieldDescriptor extends AbstractFormFieldDescriptor<String, IRichTextAreaFormField> {
    public RichTextAreaFormFieldDescriptor(String key, String title, String defaultValue) {
        super(key, title, defaultValue);
    }
}
