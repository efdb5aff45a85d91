package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.sharedmodel.IModel;

/** Opens a team's admin dashboard. */
@JsType
public interface IAdminTeamDashboardRef extends IAbstractRef, IAdminScope, IModel {
}
