/*
 * Adds a search hook to the generic field delegate; ICreateFormPresenter binds F to
 * IAutoCompleteFormField.
 */
package com.tickaroo.rubik.ui.create;

import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;

/** Asked for suggestions for the text typed so far. */
public interface IAutoCompleteFormFieldDelegate<F> extends IFormFieldDelegate<F> {
    void searchSuggestions(String text);
}
