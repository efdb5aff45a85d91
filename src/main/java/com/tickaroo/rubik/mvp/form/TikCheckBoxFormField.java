/*
 * Binds a boolean form field to a SwitchCompat. Binding copies the title, the enabled flag, the
 * current value and the stored visibility. Each toggle then stores the new value and reports a
 * change to the delegate. Errors are shown as a toast through the switch's context.
 */
package com.tickaroo.rubik.mvp.form;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.tickaroo.rubik.ui.forms.CheckBoxFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;
import com.tickaroo.rubik.ui.forms.client.ICheckBoxFormField;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;

/** An on/off form field shown as a switch. */
public class TikCheckBoxFormField extends TikFormField<Boolean> implements ICheckBoxFormField {
    private SwitchCompat switchCompat;
    private boolean visible = true;

    public TikCheckBoxFormField(IFormFieldGroup group, CheckBoxFormFieldDescriptor descriptor, IFormFieldDelegate delegate) {
        super(group, descriptor, delegate);
    }

    public void setSwitchCompat(SwitchCompat switchCompat) {
        this.switchCompat = switchCompat;
        switchCompat.setText(descriptor.getTitle());
        switchCompat.setEnabled(descriptor.isEnabled());
        // A null value shows as unchecked.
        switchCompat.setChecked(Boolean.TRUE.equals(value));
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A toggle writes value directly and reports the change at once.
            value = isChecked;
            if (delegate != null) {
                delegate.formFieldValueChanged();
            }
        });
        setVisible(visible);
    }

    @Override
    public void setValue(Boolean value) {
        super.setValue(value);
        if (switchCompat != null) {
            // When this changes the checked state, the listener fires, stores the value again and
            // reports a change to the delegate.
            switchCompat.setChecked(Boolean.TRUE.equals(value));
        }
    }

    @Override
    public void setError(String errorText) {
        if (switchCompat != null) {
            // An error is shown only while a switch is bound, because its context is needed for
            // the toast.
            showToastError(errorText, switchCompat.getContext());
        }
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (switchCompat != null) {
            switchCompat.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        if (switchCompat != null) {
            switchCompat.setOnCheckedChangeListener(null);
        }
        switchCompat = null;
    }
}
