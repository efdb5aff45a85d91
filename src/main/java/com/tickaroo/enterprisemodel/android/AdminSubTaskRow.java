/*
 * Admin version of SubTaskRow that keeps its title and icon and changes only the type name it
 * reports.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.enterprisemodel.IAdminSubTaskRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Sub task row on admin screens. */
public class AdminSubTaskRow extends SubTaskRow implements IParsableModel, IAdminSubTaskRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminSubTaskRow";

    public AdminSubTaskRow() {
        // Runs after SubTaskRow's constructor, so this name replaces the one that constructor set.
        _type = TypeName;
    }
}
