/*
 * Container-app model with no fields of its own, identified only by its type name in the
 * ContainerApp namespace.
 */
package com.tickaroo.enterprisemodel.android.containerapp;

import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.enterprisemodel.containerapp.IEmail;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** E-mail address of the container app. */
public class Email extends ApiObject implements IParsableModel, IEmail {

    public static final String TypeName = "Tik::EnterpriseModel::ContainerApp::Email";

    public Email() {
        // Set after the ApiObject constructor has run, so this name is the one the object reports.
        _type = TypeName;
    }
}
