/*
 * Row model with a title and an icon that reports its own type name; AdminSubTaskRow extends it
 * and only swaps that name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.AbstractRow;
import com.tickaroo.enterprisemodel.ISubTaskRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** A single task row. */
public class SubTaskRow extends AbstractRow implements IParsableModel, ISubTaskRow {

    public static final String TypeName = "Tik::EnterpriseModel::SubTaskRow";

    /**
     * Neither value is assigned in this class, so both getters return null on a fresh instance.
     */
    protected String title;
    protected String icon;

    public SubTaskRow() {
        // Runs after AbstractRow's constructor, replacing any type name that constructor set.
        _type = TypeName;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getIcon() {
        return icon;
    }
}
