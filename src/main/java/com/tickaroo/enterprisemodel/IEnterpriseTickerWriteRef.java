/*
 * Extends the ticker write ref with one boolean read from the JSON property
 * is_meta_info_edit_disabled.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.ITickerWriteRef;
import com.tickaroo.sharedmodel.IModel;

/** Ticker write ref that can lock the meta info. */
@JsType
public interface IEnterpriseTickerWriteRef extends ITickerWriteRef, IModel {

  @JsProperty("is_meta_info_edit_disabled")
  boolean getIsMetaInfoEditDisabled();
}
