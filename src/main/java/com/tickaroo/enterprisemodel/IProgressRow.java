/*
 * Row contract whose steps are an ordered list of IProgressRowItem, each carrying its own
 * ProgressRowItemState.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.sharedmodel.IModel;
import java.util.List;

/** A row of progress steps. */
@JsType
public interface IProgressRow extends IAbstractRow, IModel {

  @JsProperty("items")
  List<IProgressRowItem> getItems();
}
