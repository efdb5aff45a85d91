package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.sharedmodel.IModel;

/** Opens a team's calendar. */
@JsType
public interface ITeamCalendarRef extends IAbstractRef, IModel {
}
