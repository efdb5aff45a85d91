/*
 * Admin version of ProgressRow that keeps its items list and changes only the type name it
 * reports.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.enterprisemodel.IAdminProgressRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Progress row on admin screens. */
public class AdminProgressRow extends ProgressRow implements IParsableModel, IAdminProgressRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminProgressRow";

    public AdminProgressRow() {
        // Runs after ProgressRow's constructor, so this name replaces the one that constructor
        // set.
        _type = TypeName;
    }
}
