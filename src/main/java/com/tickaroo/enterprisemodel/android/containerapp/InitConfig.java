/*
 * Container-app model with no fields of its own, identified only by its type name in the
 * ContainerApp namespace.
 */
package com.tickaroo.enterprisemodel.android.containerapp;

import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.enterprisemodel.containerapp.IInitConfig;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Start configuration of the container app. */
public class InitConfig extends ApiObject implements IParsableModel, IInitConfig {

    public static final String TypeName = "Tik::EnterpriseModel::ContainerApp::InitConfig";

    public InitConfig() {
        // Set after the ApiObject constructor has run, so this name is the one the object reports.
        _type = TypeName;
    }
}
