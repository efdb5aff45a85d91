/*
 * Extends ApiObject rather than AbstractAttribute and has no fields; its constructor sets _type to
 * TypeName and does nothing more.
 */
package com.tickaroo.apimodel.android.text;

import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.apimodel.text.IAttributedText;

/** Model class for "Tik::ApiModel::Text::AttributedText". */
public class AttributedText extends ApiObject implements IAttributedText {

  public static final String TypeName = "Tik::ApiModel::Text::AttributedText";

  public AttributedText() {
    _type = TypeName;
  }
}
