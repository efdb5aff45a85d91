/*
 * Container-app model with no fields of its own, identified only by its type name in the
 * ContainerApp namespace.
 */
package com.tickaroo.enterprisemodel.android.containerapp;

import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.enterprisemodel.containerapp.ICredentials;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Login credentials of the container app. */
public class Credentials extends ApiObject implements IParsableModel, ICredentials {

    public static final String TypeName = "Tik::EnterpriseModel::ContainerApp::Credentials";

    public Credentials() {
        // Set after the ApiObject constructor has run, so this name is the one the object reports.
        _type = TypeName;
    }
}
