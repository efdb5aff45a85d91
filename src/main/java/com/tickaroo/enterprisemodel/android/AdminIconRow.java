/*
 * IconRow subclass whose constructor only replaces _type with the admin icon row type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.enterprisemodel.IAdminIconRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Icon row on admin screens. */
public class AdminIconRow extends IconRow implements IParsableModel, IAdminIconRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminIconRow";

    public AdminIconRow() {
        _type = TypeName;
    }
}
