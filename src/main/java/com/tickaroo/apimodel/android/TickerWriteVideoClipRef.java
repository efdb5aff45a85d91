/*
 * Adds no data to AbstractRef; construction's single effect is storing TypeName in the inherited
 * _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITickerWriteVideoClipRef;

/** Model class for "Tik::ApiModel::TickerWriteVideoClipRef". */
public class TickerWriteVideoClipRef extends AbstractRef implements ITickerWriteVideoClipRef {

  public static final String TypeName = "Tik::ApiModel::TickerWriteVideoClipRef";

  public TickerWriteVideoClipRef() {
    _type = TypeName;
  }
}
