/*
 * State model wrapping a single ActiveState enum value, which ApiObject reads and writes.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ActiveState;
import com.tickaroo.apimodel.IAbstractState;

/** Model class for "Tik::ApiModel::AbstractState". */
public class AbstractState extends ApiObject implements IAbstractState {

  public static final String TypeName = "Tik::ApiModel::AbstractState";

  /**
   * The key is "activestate". Parsing matches the constant by internalValue or by case-insensitive
   * name, and unmatched text leaves the field null.
   */
  private ActiveState activestate;

  public AbstractState() {
    _type = TypeName;
  }

  @Override
  public ActiveState getActivestate() {
    return activestate;
  }

  public void setActivestate(ActiveState activestate) {
    this.activestate = activestate;
  }
}
