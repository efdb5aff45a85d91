package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IButtonRow;
import com.tickaroo.sharedmodel.IModel;

/** Button row on admin screens. */
@JsType
public interface IAdminButtonRow extends IButtonRow, IModel {
}
