package com.tickaroo.rubik.ui.write.client;

import com.tickaroo.apimodel.IIntValue;
import com.tickaroo.rubik.ui.forms.client.IFormField;
import com.tickaroo.rubik.ui.write.TimingFormFieldDescriptor;

/** The game time. */
public interface ITimingFormField extends IFormField<IIntValue> {
    void updateDescriptor(TimingFormFieldDescriptor descriptor);

    void setValueAnimated(IIntValue value);

    void pulseIndexButton();
}
