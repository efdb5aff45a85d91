/*
 * Ad configuration model with no fields, identified by its type name in the Ad namespace.
 */
package com.tickaroo.enterprisemodel.android.ad;

import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.enterprisemodel.ad.IYieldlove;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Yieldlove ad configuration. */
public class Yieldlove extends ApiObject implements IParsableModel, IYieldlove {

    public static final String TypeName = "Tik::EnterpriseModel::Ad::Yieldlove";

    public Yieldlove() {
        // Set after the ApiObject constructor has run, so this name is the one the object reports.
        _type = TypeName;
    }
}
