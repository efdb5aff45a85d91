/*
 * Admin version of the shared MultiScoreRow that adds no fields and only reports its own type
 * name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.MultiScoreRow;
import com.tickaroo.enterprisemodel.IAdminMultiScoreRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Multi score row on admin screens. */
public class AdminMultiScoreRow extends MultiScoreRow implements IParsableModel, IAdminMultiScoreRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminMultiScoreRow";

    public AdminMultiScoreRow() {
        // The superclass constructor runs before this body, so any value it put in _type is
        // replaced here.
        _type = TypeName;
    }
}
