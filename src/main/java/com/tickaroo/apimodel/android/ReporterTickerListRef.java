/*
 * Reference model adding no state; the constructor only writes TypeName into the inherited _type
 * field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IReporterTickerListRef;

/** Model class for "Tik::ApiModel::ReporterTickerListRef". */
public class ReporterTickerListRef extends AbstractRef implements IReporterTickerListRef {

  public static final String TypeName = "Tik::ApiModel::ReporterTickerListRef";

  public ReporterTickerListRef() {
    _type = TypeName;
  }
}
