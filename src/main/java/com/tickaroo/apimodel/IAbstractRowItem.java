/*
 * Row item with a settable id; getImage defaults to null, so callers must null-check it.
 */
package com.tickaroo.apimodel;


/** API model type Tik::ApiModel::AbstractRowItem. */
public interface IAbstractRowItem extends IApiObject {
  String get_id();

  void set_id(String _id);

  String getIcon();

  String getTitle();

  default IImage getImage() {
    return null;
  }
}
