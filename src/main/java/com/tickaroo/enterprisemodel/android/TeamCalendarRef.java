/*
 * Reference model with no fields of its own, identified only by its type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.AbstractRef;
import com.tickaroo.enterprisemodel.ITeamCalendarRef;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Opens a team's calendar. */
public class TeamCalendarRef extends AbstractRef implements IParsableModel, ITeamCalendarRef {

    public static final String TypeName = "Tik::EnterpriseModel::TeamCalendarRef";

    public TeamCalendarRef() {
        // Set after the superclass constructor has run, so this name is the one the object
        // reports.
        _type = TypeName;
    }
}
