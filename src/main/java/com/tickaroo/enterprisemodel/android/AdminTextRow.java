/*
 * Admin version of the shared TextRow that adds no fields and only reports its own type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.TextRow;
import com.tickaroo.enterprisemodel.IAdminTextRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Text row on admin screens. */
public class AdminTextRow extends TextRow implements IParsableModel, IAdminTextRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminTextRow";

    public AdminTextRow() {
        // The superclass constructor runs before this body, so any value it put in _type is
        // replaced here.
        _type = TypeName;
    }
}
