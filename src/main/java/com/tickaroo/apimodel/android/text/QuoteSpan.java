/*
 * Span carrying just start and end from AbstractSpan; its constructor writes TypeName into _type.
 */
package com.tickaroo.apimodel.android.text;

import com.tickaroo.apimodel.text.IQuoteSpan;

/** Model class for "Tik::ApiModel::Text::QuoteSpan". */
public class QuoteSpan extends AbstractSpan implements IQuoteSpan {

  public static final String TypeName = "Tik::ApiModel::Text::QuoteSpan";

  public QuoteSpan() {
    _type = TypeName;
  }
}
