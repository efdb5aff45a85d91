/*
 * Adds to the change callback a way to pass on an IRubikAction picked on a tag.
 */
package com.tickaroo.rubik.ui.forms.client;

import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;

/** Receives the actions of the tags. */
public interface ITagListFormFieldDelegate extends IFormFieldDelegate<ITagListFormField> {
    void triggerRubikAction(IRubikAction action);
}
