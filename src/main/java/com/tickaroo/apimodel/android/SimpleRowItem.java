/*
 * A row item with no added fields; the constructor only writes the SimpleRowItem type string into
 * the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISimpleRowItem;

/** Model class for "Tik::ApiModel::SimpleRowItem". */
public class SimpleRowItem extends AbstractRowItem implements ISimpleRowItem {

  public static final String TypeName = "Tik::ApiModel::SimpleRowItem";

  public SimpleRowItem() {
    _type = TypeName;
  }
}
