/*
 * The client side of an auto-complete field: a String-valued field whose suggestion list can be
 * replaced after it is created.
 */
package com.tickaroo.rubik.ui.create.client;

import com.tickaroo.apimodel.ISuggestionList;
import com.tickaroo.rubik.ui.forms.client.IFormField;

/** A text field with suggestions. */
public interface IAutoCompleteFormField extends IFormField<String> {
    void updateSuggestions(ISuggestionList suggestions);
}
