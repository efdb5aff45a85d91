/*
 * A reference that adds one ticker id string; the constructor sets _type, and setTickerId supplies
 * the id.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITickerRef;

/** Model class for "Tik::ApiModel::TickerRef". */
public class TickerRef extends AbstractRef implements ITickerRef {

  public static final String TypeName = "Tik::ApiModel::TickerRef";

  /**
   * Null until set; nothing checks its form.
   */
  private String tickerId;

  public TickerRef() {
    _type = TypeName;
  }

  @Override
  public String getTickerId() {
    return tickerId;
  }

  public void setTickerId(String tickerId) {
    this.tickerId = tickerId;
  }
}
