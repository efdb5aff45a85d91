package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.ITeamTickerSummaryRef;
import com.tickaroo.sharedmodel.IModel;

/** Opens a friendly game's ticker. */
@JsType
public interface ITeamFriendlyTickerSummaryRef extends ITeamTickerSummaryRef, IModel {
}
