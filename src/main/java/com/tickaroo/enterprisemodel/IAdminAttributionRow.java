package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

/** Attribution row on admin screens. */
@JsType
public interface IAdminAttributionRow extends IAttributionRow, IModel {
}
