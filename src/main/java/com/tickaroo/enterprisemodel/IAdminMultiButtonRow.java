package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

/** Multi button row on admin screens. */
@JsType
public interface IAdminMultiButtonRow extends IMultiButtonRow, IModel {
}
