/*
 * Implements a form field whose value is the id of one entry in a suggestion list, shown as a
 * spinner of entry titles. The constructor keeps the descriptor's choices, setViews binds the
 * views, fills the adapter and picks the initial value, and setValue and the spinner listener keep
 * the stored id and the spinner position in step. The wasDataUpdated flag is shared by both paths
 * so that selections made by code are not reported to the delegate as user changes. updateChoices
 * swaps the entries, and onDestroyView drops every view reference.
 */
package com.tickaroo.rubik.mvp.form;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.tickaroo.apimodel.ISuggestionItem;
import com.tickaroo.apimodel.ISuggestionList;
import com.tickaroo.rubik.ui.create.ChoiceFormFieldDescriptor;
import com.tickaroo.rubik.ui.create.client.IChoiceFormField;
import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.views.TikSpinner;

import java.util.ArrayList;
import java.util.List;

public class TikChoiceFormField extends TikFormField<String> implements IChoiceFormField {

    private LinearLayout ll;
    private AppCompatTextView title;
    private ISuggestionList suggestionList;
    private TikSpinner spinner;
    private ArrayAdapter<String> spinnerAdapter;
    /**
     * Starts true so the selection callback the spinner fires after setViews is swallowed; it is
     * set again whenever code moves the selection and cleared by every callback.
     */
    private boolean wasDataUpdated = true;

    /**
     * Application context taken from the title view in setViews; setError uses it for its toast,
     * so it is null before setViews and after onDestroyView.
     */
    private Context context;

    /**
     * Holds a title passed to setTitle before any view is bound; setViews shows it in place of the
     * descriptor title.
     */
    private String titleString;

    public TikChoiceFormField(IFormFieldGroup formGroup, ChoiceFormFieldDescriptor descriptor, IFormFieldDelegate delegate) {
        super(formGroup, descriptor, delegate);
        this.suggestionList = descriptor.getChoices();
    }

    /**
     * Must run before setError, setVisible or updateChoices can reach the UI. An empty value falls
     * back first to the descriptor default, then to the first choice's id; if all three are empty
     * the value stays empty and position 0 is selected.
     */
    public void setViews(LinearLayout ll, AppCompatTextView title, TikSpinner spinner) {
        this.ll = ll;
        this.title = title;
        if (TikStringUtils.isNotEmpty(titleString)) {
            this.title.setText(titleString);
        } else {
            this.title.setText(descriptor.getTitle());
        }
        this.spinner = spinner;
        spinner.setEnabled(descriptor.isEnabled());
        spinnerAdapter = new ArrayAdapter<String>(spinner.getContext(), android.R.layout.simple_list_item_1, getSpinnerList());
        this.spinner.setAdapter(spinnerAdapter);
        if(TikStringUtils.isEmpty(super.value)){
            super.value = descriptor.getDefaultValue();
            if(TikStringUtils.isEmpty(super.value)){
                if(suggestionList != null && suggestionList.getItems() != null && suggestionList.getItems().length > 0){
                    super.value = suggestionList.getItems()[0].get_id();
                }
            }
        }

        // Selecting before the listener is attached means this programmatic selection triggers no
        // listener call of its own here; the initial true flag covers the callback the spinner
        // delivers later.
        this.spinner.setSelection(getPositionForId(super.value));
        this.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a user selection reaches the delegate; a selection caused by setValue or
                // setup is skipped, and in every case the flag is then cleared for the next
                // callback.
                if (!wasDataUpdated) {
                    setValue(getSelectedValueForPosition(position));
                    delegate.formFieldValueChanged();
                }
                wasDataUpdated = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        if (title != null) {
            this.context = title.getContext().getApplicationContext();
        }
    }

    @Override
    public void setTitle(String title) {
        if (this.title != null) {
            this.title.setText(title);
        } else{
            this.titleString = title;
        }
    }

    private List<String> getSpinnerList() {
        return getSpinnerList(suggestionList);
    }

    private List<String> getSpinnerList(ISuggestionList suggestionList) {
        List<String> spinnerList = new ArrayList<>();

        if (suggestionList != null) {
            if (suggestionList.getItems() != null) {
                for (ISuggestionItem item : suggestionList.getItems()) {
                    spinnerList.add(item.getTitle());
                }
            }
        }
        return spinnerList;
    }

    /**
     * Returns the index of the first item whose id equals the given id, or 0 when none matches, so
     * an unknown id selects the first entry. Example: ids a, b, c with id "c" gives 2.
     */
    private int getPositionForId(String id) {
        int position = 0;
        for (ISuggestionItem item : suggestionList.getItems()) {
            if (item.get_id().equals(id)) {
                return position;
            }
            position++;
        }
        return 0;
    }

    private String getSelectedValueForPosition(int position) {
        // Positions past the end map to an empty id rather than an index error.
        if (position < suggestionList.getItems().length) {
            return suggestionList.getItems()[position].get_id();
        } else {
            return "";
        }
    }

    @Override
    public void setError(String errorText) {
        if (TikStringUtils.isNotEmpty(errorText)) {
            Toast.makeText(context, errorText, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setVisible(boolean isVisible) {
        if (ll != null) {
            if (isVisible) {
                ll.setVisibility(View.VISIBLE);
            } else {
                ll.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        ll = null;
        title = null;
        if (spinner != null) {
            spinner.setEnabled(false);
        }
        this.spinner = null;
        this.context = null;
    }

    @Override
    public void updateChoices(ISuggestionList suggestionList) {
        // The adapter only exists after setViews; without views just the stored list is replaced,
        // and setViews will build the adapter from it later.
        if (ll != null) {
            spinnerAdapter.clear();
            spinnerAdapter.addAll(getSpinnerList(suggestionList));
            spinnerAdapter.notifyDataSetChanged();
        }
        this.suggestionList = suggestionList;
    }

    @Override
    public void setValue(String value) {
        super.setValue(value);
        if(spinner != null){
            int position = getPositionForId(value);
            if (position != spinner.getSelectedItemPosition()) {
                wasDataUpdated = true;
            }
            spinner.setSelection(position);
        }
    }
}
