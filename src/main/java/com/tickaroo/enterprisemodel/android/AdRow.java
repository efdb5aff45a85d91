/*
 * Reuses the api-model ad row unchanged and only overwrites _type with the enterprise type name
 * after the superclass constructor runs.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.enterprisemodel.IAdRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Ad row of the enterprise backend. */
public class AdRow extends com.tickaroo.apimodel.android.AdRow implements IParsableModel, IAdRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdRow";

    public AdRow() {
        _type = TypeName;
    }
}
