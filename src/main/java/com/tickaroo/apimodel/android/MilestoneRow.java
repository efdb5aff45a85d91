/*
 * A row holding an array of milestone items, stored and returned by reference with no copy. The
 * array is null, not empty, until setItems runs.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMilestoneItem;
import com.tickaroo.apimodel.IMilestoneRow;

/** Model class for "Tik::ApiModel::MilestoneRow". */
public class MilestoneRow extends AbstractRow implements IMilestoneRow {

  public static final String TypeName = "Tik::ApiModel::MilestoneRow";

  private IMilestoneItem[] items;

  public MilestoneRow() {
    _type = TypeName;
  }

  @Override
  public IMilestoneItem[] getItems() {
    return items;
  }

  public void setItems(IMilestoneItem[] items) {
    this.items = items;
  }
}
