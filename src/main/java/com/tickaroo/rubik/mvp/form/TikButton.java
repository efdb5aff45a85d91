/*
 * Holds a form button's title and visibility and applies both to whichever TextView is bound to
 * it, keeping that state while no view is bound.
 */
package com.tickaroo.rubik.mvp.form;

import android.view.View;
import android.widget.TextView;

import com.tickaroo.rubik.ui.forms.client.IFormElement;

import java.io.Serializable;

/** Submit or cancel button of a form model, shown in a text view the screen provides. */
public class TikButton implements IFormElement, ITikFormItem, Serializable {
    private final String title;
    /**
     * Transient, so a serialized button carries only its title and visibility, never a view.
     */
    private transient TextView textView;
    private boolean visible = true;

    public TikButton(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
        if (textView != null) {
            textView.setText(title);
            // A view bound later receives the visibility that was set while no view was bound.
            textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (textView != null) {
            textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        if (textView != null) {
            // Clears the click listener before dropping the view, so the old view no longer calls
            // back into the form.
            textView.setOnClickListener(null);
        }
        textView = null;
    }
}
