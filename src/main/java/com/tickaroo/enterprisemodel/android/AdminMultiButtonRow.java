/*
 * Admin version of MultiButtonRow that keeps its items list and changes only the type name it
 * reports.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.enterprisemodel.IAdminMultiButtonRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Multi button row on admin screens. */
public class AdminMultiButtonRow extends MultiButtonRow implements IParsableModel, IAdminMultiButtonRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminMultiButtonRow";

    public AdminMultiButtonRow() {
        // MultiButtonRow's constructor runs first and sets its own name, so this assignment is the
        // one that remains.
        _type = TypeName;
    }
}
