/*
 * Adds a typed value to read and write, plus an error text.
 */
package com.tickaroo.rubik.ui.forms.client;

/** A form element holding a value. */
public interface IFormField<T> extends IFormElement {
    void setValue(T value);

    T getValue();

    void setError(String errorText);
}
