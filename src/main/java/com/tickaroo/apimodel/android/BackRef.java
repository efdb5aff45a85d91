/*
 * Reference that carries a step count.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IBackRef;

/** Model class for "Tik::ApiModel::BackRef". */
public class BackRef extends AbstractRef implements IBackRef {

  public static final String TypeName = "Tik::ApiModel::BackRef";

  /**
   * Defaults to 0; a JSON null leaves the current value, because primitives are never set to null.
   */
  private int steps;

  public BackRef() {
    _type = TypeName;
  }

  @Override
  public int getSteps() {
    return steps;
  }

  @Override
  public void setSteps(int steps) {
    this.steps = steps;
  }
}
