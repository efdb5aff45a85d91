/*
 * Row model holding a list of MultiButtonItem entries; AdminMultiButtonRow extends it and only
 * swaps the type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.AbstractRow;
import com.tickaroo.enterprisemodel.IMultiButtonItem;
import com.tickaroo.enterprisemodel.IMultiButtonRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;
import java.util.List;

/** A row of stacked buttons. */
public class MultiButtonRow extends AbstractRow implements IParsableModel, IMultiButtonRow {

    public static final String TypeName = "Tik::EnterpriseModel::MultiButtonRow";

    /**
     * The order of the list is the order the buttons come in; nothing here sorts it or checks it
     * for duplicates.
     */
    protected List<IMultiButtonItem> items;

    public MultiButtonRow() {
        _type = TypeName;
    }

    @Override
    public List<IMultiButtonItem> getItems() {
        // Returns the list reference itself, which may be null, and changes made by the caller are
        // seen by every other reader.
        return items;
    }
}
