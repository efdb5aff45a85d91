/*
 * Row contract listing its results as IStreakRowItem entries in the order of the items JSON array.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.sharedmodel.IModel;
import java.util.List;

/** A row of recent results. */
@JsType
public interface IStreakRow extends IAbstractRow, IModel {

  @JsProperty("items")
  List<IStreakRowItem> getItems();
}
