/*
 * Describes a text field with suggestions: besides key, title and String default, it holds the
 * first suggestion list and whether entries outside the suggestions are allowed.
 */
package com.tickaroo.rubik.ui.create;

import com.tickaroo.apimodel.ISuggestionList;
import com.tickaroo.rubik.ui.create.client.IAutoCompleteFormField;

/** A text field offering suggestions; new entries may be allowed. */
public class AutoCompleteFieldDescriptor extends AbstractFormFieldDescriptor<String, IAutoCompleteFormField> {
    /**
     * This list stays as built; newer lists reach the field through
     * IAutoCompleteFormField.updateSuggestions.
     */
    private final ISuggestionList suggestions;
    private final boolean allowsNewItems;

    public AutoCompleteFieldDescriptor(String key, String title, String defaultValue, ISuggestionList suggestions, boolean allowsNewItems) {
        super(key, title, defaultValue);
        this.suggestions = suggestions;
        this.allowsNewItems = allowsNewItems;
    }

    public ISuggestionList getSuggestions() {
        return suggestions;
    }

    public boolean allowsNewItems() {
        return allowsNewItems;
    }
}
