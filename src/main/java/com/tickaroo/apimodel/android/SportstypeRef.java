/*
 * Adds no fields to AbstractRef; its constructor only writes the SportstypeRef type string into
 * the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISportstypeRef;

/** Model class for "Tik::ApiModel::SportstypeRef". */
public class SportstypeRef extends AbstractRef implements ISportstypeRef {

  public static final String TypeName = "Tik::ApiModel::SportstypeRef";

  public SportstypeRef() {
    _type = TypeName;
  }
}
