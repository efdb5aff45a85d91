/*
 * Action model with no fields, told apart from other actions only by its type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.AbstractAction;
import com.tickaroo.enterprisemodel.ISuggestAppRatingAction;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Asks the user to rate the app. */
public class SuggestAppRatingAction extends AbstractAction implements IParsableModel, ISuggestAppRatingAction {

    public static final String TypeName = "Tik::EnterpriseModel::SuggestAppRatingAction";

    public SuggestAppRatingAction() {
        // Set after the AbstractAction constructor has run, so this name is the one the object
        // reports.
        _type = TypeName;
    }
}
