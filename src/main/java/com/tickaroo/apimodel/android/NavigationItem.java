/*
 * Holds a navigation entry's icon, title and reference target as plain fields; getters return
 * exactly what the setters stored, with no checks, so each field is null until set.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.INavigationItem;

/** Model class for "Tik::ApiModel::NavigationItem". */
public class NavigationItem extends ApiObject implements INavigationItem {

  public static final String TypeName = "Tik::ApiModel::NavigationItem";

  private String icon;
  /**
   * Declared as the IAbstractRef interface, so any ref implementation can be stored here.
   */
  private IAbstractRef ref;
  private String title;

  public NavigationItem() {
    _type = TypeName;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public IAbstractRef getRef() {
    return ref;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setRef(IAbstractRef ref) {
    this.ref = ref;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
