/*
 * Base screen with an id, a title, a navigation, a reset flag and menu support; the title and the
 * arrays of rows, actions and inputs can be replaced through setters.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Screen. */
public interface IScreen extends IApiObject, IMenuable {
  String get_id();

  IAbstractAction[] getActions();

  void setActions(IAbstractAction[] actions);

  IAbstractInput[] getInputs();

  void setInputs(IAbstractInput[] inputs);

  IAbstractRow[] getItems();

  void setItems(IAbstractRow[] items);

  IAbstractNavigation getNavigation();

  boolean getReset();

  String getTitle();

  void setTitle(String title);
}
