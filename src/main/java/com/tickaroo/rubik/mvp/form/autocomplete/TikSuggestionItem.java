/*
 * Copies the title, subtitle, id and type of an API suggestion into the inherited fields and adds
 * a mutable flag that marks the item as a "new suggestion". TikSuggestionDelegate reads that flag
 * to choose which row layout to show.
 */
package com.tickaroo.rubik.mvp.form.autocomplete;

import com.tickaroo.apimodel.ISuggestionItem;
import com.tickaroo.apimodel.android.SuggestionItem;

import java.util.Map;

public class TikSuggestionItem extends SuggestionItem implements ITikSuggestionItem {

    /**
     * Defaults to false until setIsNewSuggestionItem is called.
     */
    private boolean isNewSuggestionItem;

    public TikSuggestionItem(ISuggestionItem suggestionItem) {
        title = suggestionItem.getTitle();
        subtitle = suggestionItem.getSubtitle();
        _id = suggestionItem.get_id();
        _type = suggestionItem.get_type();
    }

    @Override
    public void setIsNewSuggestionItem(boolean isNewSuggestionItem) {
        this.isNewSuggestionItem = isNewSuggestionItem;
    }

    @Override
    public boolean isNewSuggestionItem() {
        return isNewSuggestionItem;
    }

    @Override
    public Map<String, Object> primitiveAttributesMap() {
        return null;
    }
}
