/*
 * The client side of a choice field; its value is a String, and both its title and its choice list
 * can be changed after it is created.
 */
package com.tickaroo.rubik.ui.create.client;

import com.tickaroo.apimodel.ISuggestionList;
import com.tickaroo.rubik.ui.forms.client.IFormField;

/** A field picking one of several choices (by id). */
public interface IChoiceFormField extends IFormField<String> {
    void setTitle(String title);

    void updateChoices(ISuggestionList suggestionList);
}
