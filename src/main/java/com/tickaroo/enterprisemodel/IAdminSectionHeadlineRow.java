package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.ISectionHeadlineRow;
import com.tickaroo.sharedmodel.IModel;

/** Section headline on admin screens. */
@JsType
public interface IAdminSectionHeadlineRow extends ISectionHeadlineRow, IModel {
}
