/*
 * Admin version of the shared NewsEventRow that adds no fields and only reports its own type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.NewsEventRow;
import com.tickaroo.enterprisemodel.IAdminNewsEventRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** News row on admin screens. */
public class AdminNewsEventRow extends NewsEventRow implements IParsableModel, IAdminNewsEventRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminNewsEventRow";

    public AdminNewsEventRow() {
        // The superclass constructor runs before this body, so any value it put in _type is
        // replaced here.
        _type = TypeName;
    }
}
