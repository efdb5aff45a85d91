/*
 * A row carrying one timestamp value, ts, stored as a long.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITimeRow;

/** Model class for "Tik::ApiModel::TimeRow". */
public class TimeRow extends AbstractRow implements ITimeRow {

  public static final String TypeName = "Tik::ApiModel::TimeRow";

  /**
   * Starts at 0 until setTs is called; the code fixes no unit or range for it.
   */
  private long ts;

  public TimeRow() {
    _type = TypeName;
  }

  @Override
  public long getTs() {
    return ts;
  }

  public void setTs(long ts) {
    this.ts = ts;
  }
}
