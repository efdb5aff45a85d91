/*
 * Adds no fields to AbstractRef; constructing it only sets the inherited _type to the
 * SupportPageRef type string.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISupportPageRef;

/** Model class for "Tik::ApiModel::SupportPageRef". */
public class SupportPageRef extends AbstractRef implements ISupportPageRef {

  public static final String TypeName = "Tik::ApiModel::SupportPageRef";

  public SupportPageRef() {
    _type = TypeName;
  }
}
