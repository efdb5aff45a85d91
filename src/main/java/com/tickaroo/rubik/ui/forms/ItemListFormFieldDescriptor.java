/*
 * Describes a field whose value is an array of IRubikActionableRowItem for an IItemListFormField.
 * Unlike the select and tag list descriptors, it also carries a mutable sortable flag.
 */
package com.tickaroo.rubik.ui.forms;

import com.tickaroo.apimodel.IRubikActionableRowItem;
import com.tickaroo.rubik.ui.create.AbstractFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.client.IItemListFormField;

/** A list of items with their actions. */
public class ItemListFormFieldDescriptor extends AbstractFormFieldDescriptor<IRubikActionableRowItem[], IItemListFormField> {
    public ItemListFormFieldDescriptor(String key, String title, IRubikActionableRowItem[] defaultValue) {
        super(key, title, defaultValue);
    }

    /**
     * False until setSortable(true) is called.
     */
    private boolean sortable;

    public boolean isSortable() {
        return sortable;
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }
}
