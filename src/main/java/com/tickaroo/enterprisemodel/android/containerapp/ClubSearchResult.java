/*
 * Container-app model with no fields of its own, identified only by its type name in the
 * ContainerApp namespace.
 */
package com.tickaroo.enterprisemodel.android.containerapp;

import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.enterprisemodel.containerapp.IClubSearchResult;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** One club found by a search. */
public class ClubSearchResult extends ApiObject implements IParsableModel, IClubSearchResult {

    public static final String TypeName = "Tik::EnterpriseModel::ContainerApp::ClubSearchResult";

    public ClubSearchResult() {
        // Set after the ApiObject constructor has run, so this name is the one the object reports.
        _type = TypeName;
    }
}
