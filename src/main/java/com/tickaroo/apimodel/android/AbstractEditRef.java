/*
 * Reference model that also carries the reference it started from, alongside the inherited
 * navigation id and URL.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractEditRef;
import com.tickaroo.apimodel.IAbstractRef;

/** Model class for "Tik::ApiModel::AbstractEditRef". */
public class AbstractEditRef extends AbstractRef implements IAbstractEditRef {

  public static final String TypeName = "Tik::ApiModel::AbstractEditRef";

  /**
   * Held by reference, so later changes to the passed object show through; null until
   * setInitialRef is called.
   */
  private IAbstractRef initialRef;

  public AbstractEditRef() {
    _type = TypeName;
  }

  @Override
  public IAbstractRef getInitialRef() {
    return initialRef;
  }

  public void setInitialRef(IAbstractRef initialRef) {
    this.initialRef = initialRef;
  }
}
