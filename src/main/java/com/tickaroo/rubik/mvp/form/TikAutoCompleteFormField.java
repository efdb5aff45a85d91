/*
 * Builds an auto-complete text field at runtime. setViews fills a given container with a title, a
 * single-line edit text and a suggestion list, and wires typing to the delegate and to local
 * filtering. Each edit stores the text as the value, asks the delegate to search, and redraws the
 * list from the suggestions currently held; updateSuggestions replaces those suggestions and
 * redraws. Picking a suggestion writes its title into the field, clears the list and reports a
 * value change. Views exist only between setViews and onDestroyView, and visibility set earlier is
 * applied when the views are bound.
 */
package com.tickaroo.rubik.mvp.form;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.tickaroo.apimodel.ISuggestionItem;
import com.tickaroo.apimodel.ISuggestionList;
import com.tickaroo.rubik.ui.create.AutoCompleteFieldDescriptor;
import com.tickaroo.rubik.ui.create.IAutoCompleteFormFieldDelegate;
import com.tickaroo.rubik.ui.create.client.IAutoCompleteFormField;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;


/** A text field whose typed text asks the delegate for suggestions; matching ones are listed below it to pick. */
public class TikAutoCompleteFormField extends TikFormField<String> implements IAutoCompleteFormField {
    private LinearLayout container;
    private EditText editText;
    private LinearLayout suggestionList;
    private ActionBar actionBar;
    /**
     * When true, the action bar hides while the edit text has focus and shows again when focus
     * leaves.
     */
    private boolean animateToolbar;
    /**
     * Remembered while no views exist, so that setViews can apply it.
     */
    private boolean visible = true;
    /**
     * The list is filtered from these suggestions; they start as the descriptor's and are replaced
     * by updateSuggestions.
     */
    private ISuggestionList suggestions;

    public TikAutoCompleteFormField(IFormFieldGroup group, AutoCompleteFieldDescriptor descriptor, IAutoCompleteFormFieldDelegate delegate) {
        super(group, descriptor, delegate);
        suggestions = descriptor.getSuggestions();
    }

    public void setAnimateToolbar(boolean animateToolbar) {
        this.animateToolbar = animateToolbar;
    }

    public void setViews(LinearLayout container, ScrollView scrollView, ActionBar actionBar) {
        this.container = container;
        this.actionBar = actionBar;
        Context context = container.getContext();
        container.setOrientation(LinearLayout.VERTICAL);
        // Clearing first means a second setViews on the same container rebuilds its content
        // instead of adding a duplicate set of views.
        container.removeAllViews();
        TextView title = new TextView(context);
        title.setText(descriptor.getTitle());
        container.addView(title);
        editText = new EditText(context);
        editText.setHint(descriptor.getAltText());
        // The current value is shown before the watcher is attached, so filling the field here
        // starts no search.
        editText.setText(value);
        editText.setEnabled(descriptor.isEnabled());
        editText.setSingleLine();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing updates value directly and never calls formFieldValueChanged; only a
                // picked suggestion reports a change to the delegate.
                value = s.toString();
                if (delegate != null) {
                    ((IAutoCompleteFormFieldDelegate) delegate).searchSuggestions(value);
                }
                // Filters the suggestions already held right away; a later updateSuggestions call
                // redraws the list with new ones.
                showSuggestions();
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (animateToolbar && this.actionBar != null) {
                if (hasFocus) {
                    this.actionBar.hide();
                } else {
                    this.actionBar.show();
                }
            }
            if (hasFocus && scrollView != null) {
                // On focus, scrolls so that the top of the container is in view.
                scrollView.smoothScrollTo(0, this.container.getTop());
            }
        });
        container.addView(editText);
        suggestionList = new LinearLayout(context);
        suggestionList.setOrientation(LinearLayout.VERTICAL);
        container.addView(suggestionList);
        // Applies visibility that was set before the views existed.
        setVisible(visible);
    }

    private void showSuggestions() {
        if (suggestionList == null) {
            return;
        }
        suggestionList.removeAllViews();
        // Matching ignores case and surrounding spaces; an empty or whitespace-only text shows no
        // suggestions at all.
        String typed = value == null ? "" : value.trim().toLowerCase();
        if (typed.isEmpty() || suggestions == null || suggestions.getItems() == null) {
            return;
        }
        for (final ISuggestionItem item : suggestions.getItems()) {
            // Lists titles that contain the typed text but are not equal to it. Typing ber lists
            // Berlin, while typing berlin hides Berlin because the field already holds it.
            if (item.getTitle() != null && item.getTitle().toLowerCase().contains(typed) && !item.getTitle().equalsIgnoreCase(typed)) {
                TextView suggestion = new TextView(suggestionList.getContext());
                // A subtitle, when present, goes on a second line under the title.
                suggestion.setText(item.getSubtitle() != null ? item.getTitle() + "\n" + item.getSubtitle() : item.getTitle());
                suggestion.setOnClickListener(v -> suggestionPicked(item));
                suggestionList.addView(suggestion);
            }
        }
    }

    @Override
    public void updateSuggestions(ISuggestionList suggestions) {
        this.suggestions = suggestions;
        showSuggestions();
    }

    private void suggestionPicked(ISuggestionItem item) {
        // setValue also rewrites the edit text, whose watcher stores the title again, searches and
        // redraws the list. The list must therefore be cleared after this call, not before.
        setValue(item.getTitle());
        if (suggestionList != null) {
            suggestionList.removeAllViews();
        }
        if (delegate != null) {
            delegate.formFieldValueChanged();
        }
    }

    @Override
    public void setValue(String value) {
        super.setValue(value);
        // Only differing text is written, so the watcher does not fire for text the field already
        // shows. String.valueOf makes a null value compare as the text null.
        if (editText != null && !String.valueOf(value).equals(editText.getText().toString())) {
            editText.setText(value);
        }
    }

    @Override
    public void setError(String errorText) {
        // A null error text leaves any error already shown in place.
        if (editText != null && errorText != null) {
            editText.setError(errorText);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (container != null) {
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // After this, setValue, setError and setVisible skip the views and only keep state, until
        // setViews binds new ones.
        container = null;
        editText = null;
        suggestionList = null;
        actionBar = null;
    }
}
