package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IMultiScoreRow;
import com.tickaroo.sharedmodel.IModel;

/** Multi score row on admin screens. */
@JsType
public interface IAdminMultiScoreRow extends IMultiScoreRow, IModel {
}
