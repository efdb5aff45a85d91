/*
 * Admin version of TaskRow that keeps all four of its values and changes only the type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.enterprisemodel.IAdminTaskRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Task row on admin screens. */
public class AdminTaskRow extends TaskRow implements IParsableModel, IAdminTaskRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminTaskRow";

    public AdminTaskRow() {
        // Runs after TaskRow's constructor, so this name replaces the one that constructor set.
        _type = TypeName;
    }
}
