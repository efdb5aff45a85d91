/*
 * Adds to a suggestion a settable flag that marks the entry standing for the user's own typed
 * text.
 */
package com.tickaroo.rubik.mvp.form.autocomplete;

import com.tickaroo.apimodel.ISuggestionItem;

/** A suggestion as the auto-complete list shows it; the "new" item adds the typed text. */
public interface ITikSuggestionItem extends ISuggestionItem {
    void setIsNewSuggestionItem(boolean isNewSuggestionItem);

    boolean isNewSuggestionItem();
}
