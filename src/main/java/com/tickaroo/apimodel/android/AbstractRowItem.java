/*
 * Row item model with an id, icon, title and image; ApiObject reads and writes these through
 * reflection under the keys "_id", "icon", "title" and "image".
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRowItem;
import com.tickaroo.apimodel.IImage;

/** Model class for "Tik::ApiModel::AbstractRowItem". */
public class AbstractRowItem extends ApiObject implements IAbstractRowItem {

  public static final String TypeName = "Tik::ApiModel::AbstractRowItem";

  private String _id;
  private String icon;
  private String title;
  /**
   * Has a getter but no setter here, so it is filled only by reflective parsing or by deepCopy.
   */
  private IImage image;

  public AbstractRowItem() {
    _type = TypeName;
  }

  @Override
  public String get_id() {
    return _id;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public void set_id(String _id) {
    this._id = _id;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Override
  public IImage getImage() {
    return image;
  }
}
