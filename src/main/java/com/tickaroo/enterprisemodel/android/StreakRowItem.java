/*
 * One entry of a StreakRow, holding a title, an icon, a StreakRowItemState and an optional
 * reference to follow.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.enterprisemodel.IStreakRowItem;
import com.tickaroo.enterprisemodel.StreakRowItemState;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** One result of a streak row. */
public class StreakRowItem extends ApiObject implements IParsableModel, IStreakRowItem {

    public static final String TypeName = "Tik::EnterpriseModel::StreakRowItem";

    protected String title;
    protected String icon;
    /**
     * An enum value stored as given and not derived from the other fields; null when unassigned.
     */
    protected StreakRowItemState state;
    /**
     * Typed as the IAbstractRef interface, so it can hold any kind of reference, including ones
     * from this package such as TeamCalendarRef; it is null when unassigned.
     */
    protected IAbstractRef ref;

    public StreakRowItem() {
        // Only sets the type name; all four values stay null until assigned from outside.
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
    public StreakRowItemState getState() {
        return state;
    }

    @Override
    public IAbstractRef getRef() {
        return ref;
    }
}
