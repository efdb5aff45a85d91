/*
 * Holds a screen's rows, inputs, actions, menu, navigation, title, id and reset flag, tagged with
 * the Screen type string. Subclasses such as SearchScreen reuse all of this and only replace the
 * type string, because their constructors run after this one and overwrite _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IAbstractInput;
import com.tickaroo.apimodel.IAbstractNavigation;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.apimodel.IMenu;
import com.tickaroo.apimodel.IScreen;

/** Model class for "Tik::ApiModel::Screen". */
public class Screen extends ApiObject implements IScreen {

  public static final String TypeName = "Tik::ApiModel::Screen";

  private String _id;
  private IAbstractAction[] actions;
  private IAbstractInput[] inputs;
  private IAbstractRow[] items;
  private IMenu menu;
  private IAbstractNavigation navigation;
  /**
   * Defaults to false until setReset is called.
   */
  private boolean reset;
  private String title;

  public Screen() {
    _type = TypeName;
  }

  @Override
  public String get_id() {
    return _id;
  }

  @Override
  public IAbstractAction[] getActions() {
    return actions;
  }

  @Override
  public IAbstractInput[] getInputs() {
    return inputs;
  }

  @Override
  public IAbstractRow[] getItems() {
    return items;
  }

  @Override
  public IMenu getMenu() {
    return menu;
  }

  @Override
  public IAbstractNavigation getNavigation() {
    return navigation;
  }

  @Override
  public boolean getReset() {
    return reset;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void set_id(String _id) {
    this._id = _id;
  }

  @Override
  public void setActions(IAbstractAction[] actions) {
    this.actions = actions;
  }

  @Override
  public void setInputs(IAbstractInput[] inputs) {
    this.inputs = inputs;
  }

  /**
   * The array is stored by reference rather than copied, so a caller that changes it afterwards
   * also changes what getItems returns.
   */
  @Override
  public void setItems(IAbstractRow[] items) {
    this.items = items;
  }

  @Override
  public void setMenu(IMenu menu) {
    this.menu = menu;
  }

  public void setNavigation(IAbstractNavigation navigation) {
    this.navigation = navigation;
  }

  public void setReset(boolean reset) {
    this.reset = reset;
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
  }
}
