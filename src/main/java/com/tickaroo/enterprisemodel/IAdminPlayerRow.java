package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

/** Player row on admin screens. */
@JsType
public interface IAdminPlayerRow extends IPlayerRow, IModel {
}
