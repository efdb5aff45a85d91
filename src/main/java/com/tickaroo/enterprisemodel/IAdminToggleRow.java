package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IToggleRow;
import com.tickaroo.sharedmodel.IModel;

/** Toggle row on admin screens. */
@JsType
public interface IAdminToggleRow extends IToggleRow, IModel {
}
