/*
 * Describes a field whose value is an IRubikActionableRowItem array for an
 * ISelectItemListFormField. The matching ISelectItemListFormFieldDelegate reports a picked item,
 * and this class adds nothing to the base.
 */
package com.tickaroo.rubik.ui.forms;

import com.tickaroo.apimodel.IRubikActionableRowItem;
import com.tickaroo.rubik.ui.create.AbstractFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.client.ISelectItemListFormField;

/** A list of items with their actions. */
public class SelectItemListFormFieldDescriptor extends AbstractFormFieldDescriptor<IRubikActionableRowItem[], ISelectItemListFormField> {
    public SelectItemListFormFieldDescriptor(String key, String title, IRubikActionableRowItem[] defaultValue) {
        super(key, title, defaultValue);
    }
}
