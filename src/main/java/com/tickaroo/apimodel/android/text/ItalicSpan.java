/*
 * Keeps AbstractSpan's start and end unchanged and marks itself by writing TypeName into _type.
 */
package com.tickaroo.apimodel.android.text;

import com.tickaroo.apimodel.text.IItalicSpan;

/** Model class for "Tik::ApiModel::Text::ItalicSpan". */
public class ItalicSpan extends AbstractSpan implements IItalicSpan {

  public static final String TypeName = "Tik::ApiModel::Text::ItalicSpan";

  public ItalicSpan() {
    _type = TypeName;
  }
}
