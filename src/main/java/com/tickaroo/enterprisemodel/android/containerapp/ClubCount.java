/*
 * Container-app model with no fields of its own, identified only by its type name in the
 * ContainerApp namespace.
 */
package com.tickaroo.enterprisemodel.android.containerapp;

import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.enterprisemodel.containerapp.IClubCount;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Number of clubs found by a search. */
public class ClubCount extends ApiObject implements IParsableModel, IClubCount {

    public static final String TypeName = "Tik::EnterpriseModel::ContainerApp::ClubCount";

    public ClubCount() {
        // Set after the ApiObject constructor has run, so this name is the one the object reports.
        _type = TypeName;
    }
}
