package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IHeadlineRow;
import com.tickaroo.sharedmodel.IModel;

/** Headline row on admin screens. */
@JsType
public interface IAdminHeadlineRow extends IHeadlineRow, IModel {
}
