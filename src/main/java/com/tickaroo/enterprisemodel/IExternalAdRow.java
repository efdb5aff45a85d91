package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.sharedmodel.IModel;

/** Placeholder row for an external ad. */
@JsType
public interface IExternalAdRow extends IAbstractRow, IModel {
}
