/*
 * Menu whose entries are an array of menu actions.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Menu. */
public interface IMenu extends IApiObject {
  IMenuAction[] getItems();
}
