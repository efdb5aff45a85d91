/*
 * Reference model with no fields of its own; construction sets the inherited _type to this class's
 * TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IReporterTickerListWebRef;

/** Model class for "Tik::ApiModel::ReporterTickerListWebRef". */
public class ReporterTickerListWebRef extends AbstractRef implements IReporterTickerListWebRef {

  public static final String TypeName = "Tik::ApiModel::ReporterTickerListWebRef";

  public ReporterTickerListWebRef() {
    _type = TypeName;
  }
}
