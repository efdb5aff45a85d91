/*
 * Extends the slider's field delegate with formatCurrentValue, which returns the slider's current
 * value as display text.
 */
package com.tickaroo.rubik.ui.create;

import com.tickaroo.rubik.ui.create.client.ISliderFormField;
import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;

/** Formats the slider's current value. */
public interface ISliderFormFieldDelegate extends IFormFieldDelegate<ISliderFormField> {
    String formatCurrentValue();
}
