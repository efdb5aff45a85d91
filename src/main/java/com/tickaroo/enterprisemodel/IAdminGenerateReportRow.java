package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IGenerateReportRow;
import com.tickaroo.sharedmodel.IModel;

/** Report row on admin screens. */
@JsType
public interface IAdminGenerateReportRow extends IGenerateReportRow, IModel {
}
