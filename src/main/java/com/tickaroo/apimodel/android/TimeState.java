/*
 * A state holding a today flag and a ts value, both plain fields set after construction.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITimeState;

/** Model class for "Tik::ApiModel::TimeState". */
public class TimeState extends AbstractState implements ITimeState {

  public static final String TypeName = "Tik::ApiModel::TimeState";

  private boolean today;
  /**
   * Held as an int rather than a long as in TimeRow, so only values within the int range fit; the
   * defaults are 0 and false.
   */
  private int ts;

  public TimeState() {
    _type = TypeName;
  }

  @Override
  public boolean getToday() {
    return today;
  }

  @Override
  public int getTs() {
    return ts;
  }

  public void setToday(boolean today) {
    this.today = today;
  }

  public void setTs(int ts) {
    this.ts = ts;
  }
}
