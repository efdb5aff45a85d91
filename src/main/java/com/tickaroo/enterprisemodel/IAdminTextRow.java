package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.ITextRow;
import com.tickaroo.sharedmodel.IModel;

/** Text row on admin screens. */
@JsType
public interface IAdminTextRow extends ITextRow, IModel {
}
