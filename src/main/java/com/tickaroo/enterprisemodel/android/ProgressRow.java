/*
 * Row model holding a list of ProgressRowItem steps; AdminProgressRow extends it and only swaps
 * the type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.AbstractRow;
import com.tickaroo.enterprisemodel.IProgressRow;
import com.tickaroo.enterprisemodel.IProgressRowItem;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;
import java.util.List;

/** A row of progress steps. */
public class ProgressRow extends AbstractRow implements IParsableModel, IProgressRow {

    public static final String TypeName = "Tik::EnterpriseModel::ProgressRow";

    /**
     * Steps come out in list order; there is no sorting, deduplication or null filtering here.
     */
    protected List<IProgressRowItem> items;

    public ProgressRow() {
        _type = TypeName;
    }

    @Override
    public List<IProgressRowItem> getItems() {
        // Returns the list reference itself, which may be null, and changes made by the caller are
        // seen by every other reader.
        return items;
    }
}
