/*
 * Describes a field whose value is an IRubikActionableRowItem array for an ITagListFormField.
 * Actions on the tags go through ITagListFormFieldDelegate.triggerRubikAction.
 */
package com.tickaroo.rubik.ui.forms;

import com.tickaroo.apimodel.IRubikActionableRowItem;
import com.tickaroo.rubik.ui.create.AbstractFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.client.ITagListFormField;

/** A list of items with their actions. */
public class TagListFormFieldDescriptor extends AbstractFormFieldDescriptor<IRubikActionableRowItem[], ITagListFormField> {
    public TagListFormFieldDescriptor(String key, String title, IRubikActionableRowItem[] defaultValue) {
        super(key, title, defaultValue);
    }
}
