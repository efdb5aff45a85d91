/*
 * One step of a ProgressRow, holding a title, an icon and a ProgressRowItemState that the getters
 * return unchanged.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.enterprisemodel.IProgressRowItem;
import com.tickaroo.enterprisemodel.ProgressRowItemState;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** One step of a progress row. */
public class ProgressRowItem extends ApiObject implements IParsableModel, IProgressRowItem {

    public static final String TypeName = "Tik::EnterpriseModel::ProgressRowItem";

    protected String title;
    protected String icon;
    /**
     * The state arrives as an enum value and nothing here works it out from the title or icon; it
     * is null when unassigned.
     */
    protected ProgressRowItemState state;

    public ProgressRowItem() {
        // Only sets the type name; title, icon and state stay null until assigned from outside.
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

    @Override
    public ProgressRowItemState getState() {
        return state;
    }
}
