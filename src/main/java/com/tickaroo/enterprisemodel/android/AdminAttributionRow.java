/*
 * Attribution row subclass that changes only its type name; the constructor runs after
 * AttributionRow's, so this _type wins.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.enterprisemodel.IAdminAttributionRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Attribution row on admin screens. */
public class AdminAttributionRow extends AttributionRow implements IParsableModel, IAdminAttributionRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminAttributionRow";

    public AdminAttributionRow() {
        _type = TypeName;
    }
}
