/*
 * Attribute without positions, built on AbstractAttribute; its constructor sets _type to TypeName,
 * and it adds no fields.
 */
package com.tickaroo.apimodel.android.text;

import com.tickaroo.apimodel.text.IUnorderedList;

/** Model class for "Tik::ApiModel::Text::UnorderedList". */
public class UnorderedList extends AbstractAttribute implements IUnorderedList {

  public static final String TypeName = "Tik::ApiModel::Text::UnorderedList";

  public UnorderedList() {
    _type = TypeName;
  }
}
