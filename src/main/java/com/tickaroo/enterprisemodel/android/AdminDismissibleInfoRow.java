/*
 * Reuses DismissibleInfoRow's fields and behaviour as they are; the constructor swaps in the admin
 * type name after the superclass has finished, so instances report this type.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.DismissibleInfoRow;
import com.tickaroo.enterprisemodel.IAdminDismissibleInfoRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Dismissible info row on admin screens. */
public class AdminDismissibleInfoRow extends DismissibleInfoRow implements IParsableModel, IAdminDismissibleInfoRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminDismissibleInfoRow";

    public AdminDismissibleInfoRow() {
        _type = TypeName;
    }
}
