package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

/** Icon row on admin screens. */
@JsType
public interface IAdminIconRow extends IIconRow, IModel {
}
