package com.tickaroo.rubik.ui.write.client;

import com.tickaroo.rubik.ui.forms.client.IFormField;

/** The text of a message. */
public interface IRichTextAreaFormField extends IFormField<String> {
}
