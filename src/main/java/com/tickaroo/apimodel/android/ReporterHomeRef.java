/*
 * Reference model without added fields; construction only sets the inherited _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IReporterHomeRef;

/** Model class for "Tik::ApiModel::ReporterHomeRef". */
public class ReporterHomeRef extends AbstractRef implements IReporterHomeRef {

  public static final String TypeName = "Tik::ApiModel::ReporterHomeRef";

  public ReporterHomeRef() {
    _type = TypeName;
  }
}
