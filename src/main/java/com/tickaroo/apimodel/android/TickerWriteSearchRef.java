/*
 * A reference type with no fields of its own; the constructor assigns TypeName to the _type
 * inherited from AbstractRef.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITickerWriteSearchRef;

/** Model class for "Tik::ApiModel::TickerWriteSearchRef". */
public class TickerWriteSearchRef extends AbstractRef implements ITickerWriteSearchRef {

  public static final String TypeName = "Tik::ApiModel::TickerWriteSearchRef";

  public TickerWriteSearchRef() {
    _type = TypeName;
  }
}
