/*
 * Describes a slider with an IIntValue default and the int bounds it moves between. The
 * constructor stores the bounds as given and does not check that the minimum is at most the
 * maximum, or that the default lies between them.
 */
package com.tickaroo.rubik.ui.create;

import com.tickaroo.apimodel.IIntValue;
import com.tickaroo.rubik.ui.create.client.ISliderFormField;

/** A number between a minimum and a maximum. */
public class SliderFormFieldDescriptor extends AbstractFormFieldDescriptor<IIntValue, ISliderFormField> {
    private final int minimumValue;
    private final int maximumValue;

    public SliderFormFieldDescriptor(String key, String title, IIntValue defaultValue, int minimumValue, int maximumValue) {
        super(key, title, defaultValue);
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    public int getMinimumValue() {
        return minimumValue;
    }

    public int getMaximumValue() {
        return maximumValue;
    }
}
