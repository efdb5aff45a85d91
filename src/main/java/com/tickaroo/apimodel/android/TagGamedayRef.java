/*
 * Adds no fields to AbstractRef; its constructor only writes the TagGamedayRef type string into
 * the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITagGamedayRef;

/** Model class for "Tik::ApiModel::TagGamedayRef". */
public class TagGamedayRef extends AbstractRef implements ITagGamedayRef {

  public static final String TypeName = "Tik::ApiModel::TagGamedayRef";

  public TagGamedayRef() {
    _type = TypeName;
  }
}
