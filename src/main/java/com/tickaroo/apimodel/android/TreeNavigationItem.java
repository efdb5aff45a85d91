/*
 * An ApiObject subtype that holds no data of its own; construction sets _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITreeNavigationItem;

/** Model class for "Tik::ApiModel::TreeNavigationItem". */
public class TreeNavigationItem extends ApiObject implements ITreeNavigationItem {

  public static final String TypeName = "Tik::ApiModel::TreeNavigationItem";

  public TreeNavigationItem() {
    _type = TypeName;
  }
}
