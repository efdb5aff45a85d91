/*
 * AbstractSpan subtype adding no fields; it is told apart only by the TypeName stored in _type.
 */
package com.tickaroo.apimodel.android.text;

import com.tickaroo.apimodel.text.IHeadlineSpan;

/** Model class for "Tik::ApiModel::Text::HeadlineSpan". */
public class HeadlineSpan extends AbstractSpan implements IHeadlineSpan {

  public static final String TypeName = "Tik::ApiModel::Text::HeadlineSpan";

  public HeadlineSpan() {
    _type = TypeName;
  }
}
