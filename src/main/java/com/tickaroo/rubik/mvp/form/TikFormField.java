/*
 * Base for single form fields: holds a typed value, the descriptor it was built from and the
 * delegate to notify, seeding the value from the descriptor's default when a descriptor is given.
 * Subclasses bind views and may keep their value elsewhere by overriding the accessors.
 */
package com.tickaroo.rubik.mvp.form;

import android.content.Context;
import android.widget.Toast;

import com.tickaroo.rubik.ui.create.AbstractFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;
import com.tickaroo.rubik.ui.forms.client.IFormField;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;

public abstract class TikFormField<T> extends TikForm implements IFormField<T> {

    protected T value;
    protected AbstractFormFieldDescriptor<T, ?> descriptor;
    protected IFormFieldDelegate delegate;

    public TikFormField(IFormFieldGroup formFieldGroup, AbstractFormFieldDescriptor<T, ?> descriptor, IFormFieldDelegate delegate) {
        super(formFieldGroup);
        this.descriptor = descriptor;
        this.delegate = delegate;
        if (descriptor != null) {
            this.value = descriptor.getDefaultValue();
        }
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    /**
     * Uses the application context of the given context, so it must be non-null; a null text shows
     * nothing.
     */
    protected void showToastError(String errorText, Context context) {
        if (errorText != null) {
            Toast.makeText(context.getApplicationContext(), errorText, Toast.LENGTH_SHORT).show();
        }
    }

}
