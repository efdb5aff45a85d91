/*
 * Wizard model with no fields of its own, identified only by its type name in the Wizard
 * namespace.
 */
package com.tickaroo.enterprisemodel.android.wizard;

import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.enterprisemodel.wizard.ISupportContact;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Support contact of the setup wizard. */
public class SupportContact extends ApiObject implements IParsableModel, ISupportContact {

    public static final String TypeName = "Tik::EnterpriseModel::Wizard::SupportContact";

    public SupportContact() {
        // Set after the ApiObject constructor has run, so this name is the one the object reports.
        _type = TypeName;
    }
}
