/*
 * Admin version of the shared SectionHeadlineRow that adds no fields and only reports its own type
 * name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.SectionHeadlineRow;
import com.tickaroo.enterprisemodel.IAdminSectionHeadlineRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Section headline on admin screens. */
public class AdminSectionHeadlineRow extends SectionHeadlineRow implements IParsableModel, IAdminSectionHeadlineRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminSectionHeadlineRow";

    public AdminSectionHeadlineRow() {
        // The superclass constructor runs before this body, so any value it put in _type is
        // replaced here.
        _type = TypeName;
    }
}
