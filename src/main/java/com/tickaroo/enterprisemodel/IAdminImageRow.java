package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IImageRow;
import com.tickaroo.sharedmodel.IModel;

/** Image row on admin screens. */
@JsType
public interface IAdminImageRow extends IImageRow, IModel {
}
