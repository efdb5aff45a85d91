/*
 * Admin variant of ButtonRow with the same fields and behaviour; only _type is reassigned, and
 * since the superclass constructor runs first, this name is kept.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.ButtonRow;
import com.tickaroo.enterprisemodel.IAdminButtonRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Button row on admin screens. */
public class AdminButtonRow extends ButtonRow implements IParsableModel, IAdminButtonRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminButtonRow";

    public AdminButtonRow() {
        _type = TypeName;
    }
}
