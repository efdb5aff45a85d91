/*
 * Describes a segment field holding an IIntValue for an ISegmentSwitchFormField, plus the segment
 * labels and a layout flag. With choices {"A","B","C"}, a value of 2 selects "C".
 * ISegmentSwitchFormField.updateChoices can later replace the labels on the client.
 */
package com.tickaroo.rubik.ui.forms;

import com.tickaroo.apimodel.IIntValue;
import com.tickaroo.rubik.ui.create.AbstractFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.client.ISegmentSwitchFormField;

/** Segments of which one is selected; the value is the index. */
public class SegmentSwitchFormFieldDescriptor extends AbstractFormFieldDescriptor<IIntValue, ISegmentSwitchFormField> {
    private final String[] choices;
    private final boolean horizontal;

    public SegmentSwitchFormFieldDescriptor(String key, String title, IIntValue defaultValue, String[] choices, boolean horizontal) {
        super(key, title, defaultValue);
        this.choices = choices;
        this.horizontal = horizontal;
    }

    public String[] getChoices() {
        return choices;
    }

    public boolean isHorizontal() {
        return horizontal;
    }
}
