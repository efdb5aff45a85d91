/*
 * A reference that wraps one further reference, initialRef, stored as given. The constructor tags
 * it with TypeName in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IEnterProcessRef;

/** Model class for "Tik::ApiModel::EnterProcessRef". */
public class EnterProcessRef extends AbstractRef implements IEnterProcessRef {

  public static final String TypeName = "Tik::ApiModel::EnterProcessRef";

  /**
   * Typed as the general IAbstractRef, so any reference subtype, including another
   * EnterProcessRef, can be nested here. It stays null until setInitialRef runs.
   */
  private IAbstractRef initialRef;

  public EnterProcessRef() {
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
