/*
 * Same data as GenerateReportRow; the only difference is the _type string set in the constructor,
 * which overrides whatever the superclass assigned.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.GenerateReportRow;
import com.tickaroo.enterprisemodel.IAdminGenerateReportRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Report row on admin screens. */
public class AdminGenerateReportRow extends GenerateReportRow implements IParsableModel, IAdminGenerateReportRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminGenerateReportRow";

    public AdminGenerateReportRow() {
        _type = TypeName;
    }
}
