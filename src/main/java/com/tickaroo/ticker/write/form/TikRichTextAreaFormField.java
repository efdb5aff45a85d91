/*
 * Adapts an EditText to IRichTextAreaFormField: setValue writes text, getValue reads it back as a
 * String, and a TextWatcher registered in the constructor tells the delegate about edits. The
 * settingValue flag is shared between setValue and the watcher so that text written by setValue is
 * not reported as a change. Edits made before setDelegate is called are not reported.
 */
package com.tickaroo.ticker.write.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.tickaroo.rubik.ui.write.client.IRichTextAreaFormField;
import com.tickaroo.rubik.ui.write.client.IRichTextFormFieldDelegate;

/** The message text of the write dialog, backed by an EditText; every edit is reported to the delegate. */
public class TikRichTextAreaFormField implements IRichTextAreaFormField {

    private final EditText editText;
    private IRichTextFormFieldDelegate delegate;
    /**
     * True only while setValue runs; setText calls the watcher synchronously, so afterTextChanged
     * sees the flag and skips the delegate.
     */
    private boolean settingValue;

    public TikRichTextAreaFormField(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change clears a shown error, including a change made by setValue, so
                // an error set before setValue is lost.
                editText.setError(null);
                if (!settingValue && delegate != null) {
                    delegate.formFieldValueChanged();
                }
            }
        });
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setDelegate(IRichTextFormFieldDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setValue(String value) {
        settingValue = true;
        // Null is written as empty text.
        editText.setText(value != null ? value : "");
        // Moves the cursor to the end; for example, after "abc" is set, the selection is at index
        // 3.
        editText.setSelection(editText.getText().length());
        settingValue = false;
    }

    @Override
    public String getValue() {
        return editText.getText().toString();
    }

    @Override
    public void setError(String errorText) {
        editText.setError(errorText);
    }

    @Override
    public void setVisible(boolean visible) {
        editText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
