/*
 * A row holding an array of row items, tagged with TypeName in the inherited _type when
 * constructed.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRowItem;
import com.tickaroo.apimodel.IContactRow;

/** Model class for "Tik::ApiModel::ContactRow". */
public class ContactRow extends AbstractRow implements IContactRow {

  public static final String TypeName = "Tik::ApiModel::ContactRow";

  private IAbstractRowItem[] items;

  public ContactRow() {
    _type = TypeName;
  }

  @Override
  public IAbstractRowItem[] getItems() {
    return items;
  }

  /**
   * Keeps the caller's array itself rather than a copy, so later changes to its elements show
   * through getItems. Null is accepted.
   */
  public void setItems(IAbstractRowItem[] items) {
    this.items = items;
  }
}
