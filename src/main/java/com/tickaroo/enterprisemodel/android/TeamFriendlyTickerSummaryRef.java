/*
 * Subclass of TeamTickerSummaryRef that keeps all inherited data and changes only the type name,
 * so it can be told apart from the plain team ref.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.TeamTickerSummaryRef;
import com.tickaroo.enterprisemodel.ITeamFriendlyTickerSummaryRef;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Opens a friendly game's ticker. */
public class TeamFriendlyTickerSummaryRef extends TeamTickerSummaryRef implements IParsableModel, ITeamFriendlyTickerSummaryRef {

    public static final String TypeName = "Tik::EnterpriseModel::TeamFriendlyTickerSummaryRef";

    public TeamFriendlyTickerSummaryRef() {
        // Runs after TeamTickerSummaryRef's constructor and replaces the type name set there.
        _type = TypeName;
    }
}
