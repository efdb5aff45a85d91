package com.tickaroo.rubik.ui.write;

import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;
import com.tickaroo.rubik.ui.write.client.ITimingFormField;

/** Told when the game time was changed. */
public interface ITimingFormFieldDelegate extends IFormFieldDelegate<ITimingFormField> {
}
