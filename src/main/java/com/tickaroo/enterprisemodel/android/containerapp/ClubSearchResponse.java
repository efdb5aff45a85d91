/*
 * Container-app model with no fields of its own, identified only by its type name in the
 * ContainerApp namespace.
 */
package com.tickaroo.enterprisemodel.android.containerapp;

import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.enterprisemodel.containerapp.IClubSearchResponse;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Result of a club search. */
public class ClubSearchResponse extends ApiObject implements IParsableModel, IClubSearchResponse {

    public static final String TypeName = "Tik::EnterpriseModel::ContainerApp::ClubSearchResponse";

    public ClubSearchResponse() {
        // Set after the ApiObject constructor has run, so this name is the one the object reports.
        _type = TypeName;
    }
}
