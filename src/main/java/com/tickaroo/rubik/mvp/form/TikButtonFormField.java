/*
 * Connects a form button descriptor to an AppCompatButton. Binding sets the title unless told not
 * to, routes clicks to the delegate and applies the stored visibility. Presses are dropped while
 * interaction is disabled. Unbinding removes the click listener and the view reference.
 */
package com.tickaroo.rubik.mvp.form;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.tickaroo.rubik.ui.forms.FormButtonDescriptor;
import com.tickaroo.rubik.ui.forms.FormButtonType;
import com.tickaroo.rubik.ui.forms.IFormButtonDelegate;
import com.tickaroo.rubik.ui.forms.client.IFormElement;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;

/** A button inside a form; a press goes to its delegate while interaction is allowed. */
public class TikButtonFormField extends TikForm implements IFormElement, IDelayedInteractionFormItem {
    private final FormButtonDescriptor descriptor;
    private final IFormButtonDelegate delegate;
    private AppCompatButton button;
    private boolean visible = true;
    /**
     * Read when a click happens, so disableInteraction also affects a button that is already
     * bound, without rebinding it.
     */
    private boolean interactionAllowed = true;

    public TikButtonFormField(IFormFieldGroup group, FormButtonDescriptor descriptor, IFormButtonDelegate delegate) {
        super(group);
        this.descriptor = descriptor;
        this.delegate = delegate;
    }

    public FormButtonType getFormButtonType() {
        return descriptor.getType();
    }

    public void setView(AppCompatButton button) {
        // Same as binding with useTitle true, so the descriptor's title replaces the button's
        // text.
        setView(button, true);
    }

    /** Binds the button; with useTitle false the button keeps its own text. */
    public void setView(AppCompatButton button, boolean useTitle) {
        this.button = button;
        if (useTitle) {
            button.setText(descriptor.getTitle());
        }
        button.setOnClickListener(v -> {
            // A press made while interaction is disabled is dropped, not saved for later.
            if (interactionAllowed && delegate != null) {
                delegate.buttonPressed();
            }
        });
        // Visibility chosen before binding is applied now.
        setVisible(visible);
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (button != null) {
            button.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        if (button != null) {
            button.setOnClickListener(null);
        }
        button = null;
    }

    @Override
    public void disableInteraction() {
        interactionAllowed = false;
    }

    @Override
    public void allowInteraction() {
        interactionAllowed = true;
    }
}
