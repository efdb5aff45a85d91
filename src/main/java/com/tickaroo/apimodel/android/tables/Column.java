/*
 * Table cell holding a value string, an icon string, an IImage, appearance strings and a
 * TableColumnVisibility; IColumn exposes only the getters, while the setters here fill the object.
 */
package com.tickaroo.apimodel.android.tables;

import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.TableColumnVisibility;
import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.apimodel.tables.IColumn;

/** Model class for "Tik::ApiModel::Tables::Column". */
public class Column extends ApiObject implements IColumn {

  public static final String TypeName = "Tik::ApiModel::Tables::Column";

  /**
   * Getters return the stored array and objects themselves, so changing an array returned by
   * getAppearance changes this column too.
   */
  private String[] appearance;
  private String icon;
  private IImage image;
  private String value;
  /**
   * Every field is null until its setter runs; no getter supplies a default.
   */
  private TableColumnVisibility visibility;

  public Column() {
    _type = TypeName;
  }

  @Override
  public String[] getAppearance() {
    return appearance;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public IImage getImage() {
    return image;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public TableColumnVisibility getVisibility() {
    return visibility;
  }

  public void setAppearance(String[] appearance) {
    this.appearance = appearance;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setImage(IImage image) {
    this.image = image;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public void setVisibility(TableColumnVisibility visibility) {
    this.visibility = visibility;
  }
}
