/*
 * Describes a date-time field holding an IIntValue for an IDateTimeFormField. Besides the key,
 * title and default passed to the base, it keeps a second value to preselect and two flags that
 * choose which parts the client shows. All of this state is final and set once in the constructor.
 */
package com.tickaroo.rubik.ui.forms;

import com.tickaroo.apimodel.IIntValue;
import com.tickaroo.rubik.ui.create.AbstractFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.client.IDateTimeFormField;

/** A date and/or time, as seconds since the epoch. */
public class DateTimeFormFieldDescriptor extends AbstractFormFieldDescriptor<IIntValue, IDateTimeFormField> {
    private final boolean showDate;
    private final boolean showTime;
    /**
     * Kept apart from the default value given to the base constructor, and nothing here requires
     * the two to agree.
     */
    private final IIntValue preselectValue;

    public DateTimeFormFieldDescriptor(String key, String title, IIntValue defaultValue, IIntValue preselectValue, boolean showDate, boolean showTime) {
        super(key, title, defaultValue);
        this.preselectValue = preselectValue;
        this.showDate = showDate;
        this.showTime = showTime;
    }

    public IIntValue getPreselectValue() {
        return preselectValue;
    }

    public boolean showDate() {
        return showDate;
    }

    public boolean showTime() {
        return showTime;
    }
}
