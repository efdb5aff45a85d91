/*
 * Widens the base player row with a transfer_status JSON property that is read as the
 * PlayerTransferStatus enum.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

/** Player row with the player's transfer status. */
@JsType
public interface IPlayerRow extends com.tickaroo.apimodel.IPlayerRow, IModel {

  @JsProperty("transfer_status")
  PlayerTransferStatus getTransferStatus();
}
