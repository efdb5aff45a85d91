/*
 * An edit-reference carrying a local id; setLocalId is an interface method, so the id can also be
 * changed through ITickerWriteRef.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITickerWriteRef;

/** Model class for "Tik::ApiModel::TickerWriteRef". */
public class TickerWriteRef extends AbstractEditRef implements ITickerWriteRef {

  public static final String TypeName = "Tik::ApiModel::TickerWriteRef";

  /**
   * Null until setLocalId is called; the value is stored without checks.
   */
  private String localId;

  public TickerWriteRef() {
    _type = TypeName;
  }

  @Override
  public String getLocalId() {
    return localId;
  }

  @Override
  public void setLocalId(String localId) {
    this.localId = localId;
  }
}
