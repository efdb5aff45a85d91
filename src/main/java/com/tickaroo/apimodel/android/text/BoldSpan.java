/*
 * Span with only the inherited start and end; its constructor sets _type to TypeName.
 */
package com.tickaroo.apimodel.android.text;

import com.tickaroo.apimodel.text.IBoldSpan;

/** Model class for "Tik::ApiModel::Text::BoldSpan". */
public class BoldSpan extends AbstractSpan implements IBoldSpan {

  public static final String TypeName = "Tik::ApiModel::Text::BoldSpan";

  public BoldSpan() {
    _type = TypeName;
  }
}
