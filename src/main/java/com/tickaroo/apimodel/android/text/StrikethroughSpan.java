/*
 * AbstractSpan subtype with no fields of its own; construction ends with _type set to TypeName,
 * replacing AbstractSpan's name.
 */
package com.tickaroo.apimodel.android.text;

import com.tickaroo.apimodel.text.IStrikethroughSpan;

/** Model class for "Tik::ApiModel::Text::StrikethroughSpan". */
public class StrikethroughSpan extends AbstractSpan implements IStrikethroughSpan {

  public static final String TypeName = "Tik::ApiModel::Text::StrikethroughSpan";

  public StrikethroughSpan() {
    _type = TypeName;
  }
}
