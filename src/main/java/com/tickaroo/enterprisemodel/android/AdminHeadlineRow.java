/*
 * HeadlineRow under the admin type name; nothing is added, and the constructor's _type assignment
 * replaces the superclass value.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.HeadlineRow;
import com.tickaroo.enterprisemodel.IAdminHeadlineRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Headline row on admin screens. */
public class AdminHeadlineRow extends HeadlineRow implements IParsableModel, IAdminHeadlineRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminHeadlineRow";

    public AdminHeadlineRow() {
        _type = TypeName;
    }
}
