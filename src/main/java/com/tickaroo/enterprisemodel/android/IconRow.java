/*
 * Row model that holds a single icon string and reports its own type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.AbstractRow;
import com.tickaroo.enterprisemodel.IIconRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** A row showing one icon. */
public class IconRow extends AbstractRow implements IParsableModel, IIconRow {

    public static final String TypeName = "Tik::EnterpriseModel::IconRow";

    /**
     * Never assigned in this class, so getIcon returns null on a fresh instance.
     */
    protected String icon;

    public IconRow() {
        _type = TypeName;
    }

    @Override
    public String getIcon() {
        return icon;
    }
}
