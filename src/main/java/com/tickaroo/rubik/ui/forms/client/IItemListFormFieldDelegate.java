/*
 * Adds to the change callback a way to pass on an IRubikAction chosen from an item's row.
 */
package com.tickaroo.rubik.ui.forms.client;

import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;

/** Receives the actions of an item list. */
public interface IItemListFormFieldDelegate extends IFormFieldDelegate<IItemListFormField> {
    void triggerRubikAction(IRubikAction action);
}
