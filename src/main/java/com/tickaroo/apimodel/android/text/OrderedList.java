/*
 * Extends AbstractAttribute directly, so it has no start or end; the constructor only sets _type
 * to TypeName.
 */
package com.tickaroo.apimodel.android.text;

import com.tickaroo.apimodel.text.IOrderedList;

/** Model class for "Tik::ApiModel::Text::OrderedList". */
public class OrderedList extends AbstractAttribute implements IOrderedList {

  public static final String TypeName = "Tik::ApiModel::Text::OrderedList";

  public OrderedList() {
    _type = TypeName;
  }
}
