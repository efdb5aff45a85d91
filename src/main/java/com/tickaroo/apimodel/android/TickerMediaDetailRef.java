/*
 * A reference type with no state beyond AbstractRef; its constructor writes TypeName into the
 * inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITickerMediaDetailRef;

/** Model class for "Tik::ApiModel::TickerMediaDetailRef". */
public class TickerMediaDetailRef extends AbstractRef implements ITickerMediaDetailRef {

  public static final String TypeName = "Tik::ApiModel::TickerMediaDetailRef";

  public TickerMediaDetailRef() {
    _type = TypeName;
  }
}
