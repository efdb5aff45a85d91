/*
 * Identical to ImageRow apart from _type, which the constructor sets to the admin type name once
 * ImageRow's constructor has run.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.ImageRow;
import com.tickaroo.enterprisemodel.IAdminImageRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Image row on admin screens. */
public class AdminImageRow extends ImageRow implements IParsableModel, IAdminImageRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminImageRow";

    public AdminImageRow() {
        _type = TypeName;
    }
}
