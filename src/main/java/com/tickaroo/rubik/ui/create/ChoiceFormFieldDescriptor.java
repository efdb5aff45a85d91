/*
 * Describes a single-choice field, holding its choice list beside the common key, title and String
 * default.
 */
package com.tickaroo.rubik.ui.create;

import com.tickaroo.apimodel.ISuggestionList;
import com.tickaroo.rubik.ui.create.client.IChoiceFormField;

/** A field picking one of the given choices; its value is the id of the choice. */
public class ChoiceFormFieldDescriptor extends AbstractFormFieldDescriptor<String, IChoiceFormField> {
    /**
     * This list stays as built; the client field can take a new list through
     * IChoiceFormField.updateChoices.
     */
    private final ISuggestionList choices;

    public ChoiceFormFieldDescriptor(String key, String title, String defaultValue, ISuggestionList choices) {
        super(key, title, defaultValue);
        this.choices = choices;
    }

    public ISuggestionList getChoices() {
        return choices;
    }
}
