/*
 * Binds a Boolean value to an ICheckBoxFormField client field and keeps no state of its own beyond
 * what it passes to the base constructor.
 */
package com.tickaroo.rubik.ui.forms;

import com.tickaroo.rubik.ui.create.AbstractFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.client.ICheckBoxFormField;

/** An on/off switch. */
public class CheckBoxFormFieldDescriptor extends AbstractFormFieldDescriptor<Boolean, ICheckBoxFormField> {
    public CheckBoxFormFieldDescriptor(String key, String title, Boolean defaultValue) {
        super(key, title, defaultValue);
    }
}
