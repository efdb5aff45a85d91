package com.tickaroo.rubik.ui.create.client;

import com.tickaroo.rubik.ui.forms.client.IFormField;

/** A text field. */
public interface IStringFormField extends IFormField<String> {
}
