/*
 * Holds one IRubikAction under the RubikActionRef type string; the constructor writes TypeName
 * into the inherited _type field, and the action stays null until setAction is called.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.apimodel.IRubikActionRef;

/** Model class for "Tik::ApiModel::RubikActionRef". */
public class RubikActionRef extends AbstractRef implements IRubikActionRef {

  public static final String TypeName = "Tik::ApiModel::RubikActionRef";

  private IRubikAction action;

  public RubikActionRef() {
    _type = TypeName;
  }

  @Override
  public IRubikAction getAction() {
    return action;
  }

  public void setAction(IRubikAction action) {
    this.action = action;
  }
}
