/*
 * Navigation base that names the screen configuration it leads to.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractNavigation. */
public interface IAbstractNavigation extends IApiObject {
  IScreenConfig getTargetScreenConfig();
}
