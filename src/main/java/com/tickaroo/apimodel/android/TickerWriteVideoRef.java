/*
 * A reference type with no state of its own; the no-argument constructor sets the inherited _type
 * to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITickerWriteVideoRef;

/** Model class for "Tik::ApiModel::TickerWriteVideoRef". */
public class TickerWriteVideoRef extends AbstractRef implements ITickerWriteVideoRef {

  public static final String TypeName = "Tik::ApiModel::TickerWriteVideoRef";

  public TickerWriteVideoRef() {
    _type = TypeName;
  }
}
