/*
 * Navigation entry that pairs a title and an icon string with a reference to follow.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::NavigationItem. */
public interface INavigationItem extends IApiObject {
  String getIcon();

  IAbstractRef getRef();

  String getTitle();
}
