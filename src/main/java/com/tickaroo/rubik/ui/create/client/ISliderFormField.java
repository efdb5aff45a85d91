package com.tickaroo.rubik.ui.create.client;

import com.tickaroo.apimodel.IIntValue;
import com.tickaroo.rubik.ui.forms.client.IFormField;

/** A number picked on a slider. */
public interface ISliderFormField extends IFormField<IIntValue> {
}
