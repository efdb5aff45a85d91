/*
 * Row model holding a list of StreakRowItem results, returned through one getter.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.AbstractRow;
import com.tickaroo.enterprisemodel.IStreakRow;
import com.tickaroo.enterprisemodel.IStreakRowItem;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;
import java.util.List;

/** A row of recent results. */
public class StreakRow extends AbstractRow implements IParsableModel, IStreakRow {

    public static final String TypeName = "Tik::EnterpriseModel::StreakRow";

    /**
     * The items are shown in list order; nothing here limits how many there are or sorts them.
     */
    protected List<IStreakRowItem> items;

    public StreakRow() {
        _type = TypeName;
    }

    @Override
    public List<IStreakRowItem> getItems() {
        // Returns the list reference itself, which may be null, and changes made by the caller are
        // seen by every other reader.
        return items;
    }
}
