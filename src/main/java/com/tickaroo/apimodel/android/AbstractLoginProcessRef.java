/*
 * Login-process reference model adding no fields to AbstractRef; its constructor replaces the
 * inherited type tag with its own TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractLoginProcessRef;

/** Model class for "Tik::ApiModel::AbstractLoginProcessRef". */
public class AbstractLoginProcessRef extends AbstractRef implements IAbstractLoginProcessRef {

  public static final String TypeName = "Tik::ApiModel::AbstractLoginProcessRef";

  public AbstractLoginProcessRef() {
    _type = TypeName;
  }
}
