/*
 * AbstractState subclass adding no fields; it still carries the inherited activestate.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IColToggleState;

/** Model class for "Tik::ApiModel::ColToggleState". */
public class ColToggleState extends AbstractState implements IColToggleState {

  public static final String TypeName = "Tik::ApiModel::ColToggleState";

  public ColToggleState() {
    _type = TypeName;
  }
}
