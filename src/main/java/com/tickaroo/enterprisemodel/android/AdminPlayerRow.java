/*
 * Admin version of this package's PlayerRow, which brings the transfer status along and changes
 * only the type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.enterprisemodel.IAdminPlayerRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Player row on admin screens. */
public class AdminPlayerRow extends PlayerRow implements IParsableModel, IAdminPlayerRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminPlayerRow";

    public AdminPlayerRow() {
        // Runs after PlayerRow's constructor, so this name replaces the one that constructor set.
        _type = TypeName;
    }
}
