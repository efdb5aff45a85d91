/*
 * Reference model with no fields of its own, built on AbstractRef and told apart from other refs
 * only by its type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.AbstractRef;
import com.tickaroo.enterprisemodel.IAdminTeamDashboardRef;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Opens a team's admin dashboard. */
public class AdminTeamDashboardRef extends AbstractRef implements IParsableModel, IAdminTeamDashboardRef {

    public static final String TypeName = "Tik::EnterpriseModel::AdminTeamDashboardRef";

    public AdminTeamDashboardRef() {
        // Set after the superclass constructor has run, so this name is the one the object
        // reports.
        _type = TypeName;
    }
}
