/*
 * Attribute without positions: it extends AbstractAttribute rather than AbstractSpan, and only
 * sets _type to TypeName.
 */
package com.tickaroo.apimodel.android.text;

import com.tickaroo.apimodel.text.IListItem;

/** Model class for "Tik::ApiModel::Text::ListItem". */
public class ListItem extends AbstractAttribute implements IListItem {

  public static final String TypeName = "Tik::ApiModel::Text::ListItem";

  public ListItem() {
    _type = TypeName;
  }
}
