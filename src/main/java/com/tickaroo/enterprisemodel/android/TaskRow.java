/*
 * Row model with a title, a subtitle, an icon and a completed flag; AdminTaskRow extends it and
 * only swaps the type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.AbstractRow;
import com.tickaroo.enterprisemodel.ITaskRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** A task category row. */
public class TaskRow extends AbstractRow implements IParsableModel, ITaskRow {

    public static final String TypeName = "Tik::EnterpriseModel::TaskRow";

    protected String title;
    protected String subtitle;
    protected String icon;
    /**
     * Defaults to false, so a task counts as not completed unless this value is assigned.
     */
    protected boolean completed;

    public TaskRow() {
        // Only sets the type name; the three strings stay null and the flag false until assigned
        // from outside.
        _type = TypeName;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public boolean isCompleted() {
        // Uses the is-prefix for the boolean, unlike getDisabled in MultiButtonItem.
        return completed;
    }
}
