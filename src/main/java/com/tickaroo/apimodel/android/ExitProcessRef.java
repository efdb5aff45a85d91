/*
 * A reference wrapping one follow-on reference, nextRef, stored as passed. The constructor tags it
 * with TypeName in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IExitProcessRef;

/** Model class for "Tik::ApiModel::ExitProcessRef". */
public class ExitProcessRef extends AbstractRef implements IExitProcessRef {

  public static final String TypeName = "Tik::ApiModel::ExitProcessRef";

  /**
   * Accepts any IAbstractRef subtype, and stays null until setNextRef is called.
   */
  private IAbstractRef nextRef;

  public ExitProcessRef() {
    _type = TypeName;
  }

  @Override
  public IAbstractRef getNextRef() {
    return nextRef;
  }

  public void setNextRef(IAbstractRef nextRef) {
    this.nextRef = nextRef;
  }
}
