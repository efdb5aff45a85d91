/*
 * Beyond the index value, lets the title and the segment labels be replaced.
 */
package com.tickaroo.rubik.ui.forms.client;

import com.tickaroo.apimodel.IIntValue;

/** A row of segments of which one is selected. */
public interface ISegmentSwitchFormField extends IFormField<IIntValue> {
    void setTitle(String title);

    void updateChoices(String[] choices);
}
