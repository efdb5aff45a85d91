/*
 * Holds only the inherited span positions; its constructor overwrites the AbstractSpan type name
 * in _type with TypeName.
 */
package com.tickaroo.apimodel.android.text;

import com.tickaroo.apimodel.text.IUnderlineSpan;

/** Model class for "Tik::ApiModel::Text::UnderlineSpan". */
public class UnderlineSpan extends AbstractSpan implements IUnderlineSpan {

  public static final String TypeName = "Tik::ApiModel::Text::UnderlineSpan";

  public UnderlineSpan() {
    _type = TypeName;
  }
}
