/*
 * Base of the per-field delegates; its change callback carries no arguments.
 */
package com.tickaroo.rubik.ui.forms;

/** Told when the user changed a field. */
public interface IFormFieldDelegate<F> {
    void formFieldValueChanged();
}
