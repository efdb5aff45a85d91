package com.tickaroo.rubik.ui.forms.client;

import com.tickaroo.apimodel.IIntValue;

/** A date and/or time field (seconds since the epoch). */
public interface IDateTimeFormField extends IFormField<IIntValue> {
}
