/*
 * Adds to the change callback one call carrying the single item the user picked.
 */
package com.tickaroo.rubik.ui.forms.client;

import com.tickaroo.apimodel.IRubikActionableRowItem;
import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;

/** Receives the picked item. */
public interface ISelectItemListFormFieldDelegate extends IFormFieldDelegate<ISelectItemListFormField> {
    void itemSelected(IRubikActionableRowItem item);
}
