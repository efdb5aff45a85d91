/*
 * Admin version of the shared ToggleRow that adds no fields and only reports its own type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.ToggleRow;
import com.tickaroo.enterprisemodel.IAdminToggleRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Toggle row on admin screens. */
public class AdminToggleRow extends ToggleRow implements IParsableModel, IAdminToggleRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminToggleRow";

    public AdminToggleRow() {
        // The superclass constructor runs before this body, so any value it put in _type is
        // replaced here.
        _type = TypeName;
    }
}
