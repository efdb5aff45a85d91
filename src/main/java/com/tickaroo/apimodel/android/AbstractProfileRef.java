/*
 * Profile reference model adding nothing to AbstractRef except its own type tag, set in the
 * constructor.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractProfileRef;

/** Model class for "Tik::ApiModel::AbstractProfileRef". */
public class AbstractProfileRef extends AbstractRef implements IAbstractProfileRef {

  public static final String TypeName = "Tik::ApiModel::AbstractProfileRef";

  public AbstractProfileRef() {
    _type = TypeName;
  }
}
