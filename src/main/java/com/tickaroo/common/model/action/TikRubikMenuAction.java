/*
 * Makes one action usable both as a toolbar item and as an overflow menu entry. Both paths report
 * the same click event, with the wrapped action, to the screen delegate.
 */
package com.tickaroo.common.model.action;

import android.content.Context;
import android.view.Menu;

import androidx.annotation.NonNull;

import com.tickaroo.apimodel.IRubikMenuAction;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.imageloader.common.TikIconPackLoader;

public class TikRubikMenuAction implements ITikMenuAction<IRubikMenuAction>, ITikToolbarAction<IRubikMenuAction> {

  private IRubikMenuAction action;
  private int menuItemId;

  public TikRubikMenuAction(IRubikMenuAction action) {
    this.action = action;
  }

  @Override public IRubikMenuAction getAction() {
    return action;
  }

  @Override public void addToMenu(@NonNull Context context, @NonNull Menu menu, int id, int menuShowAsActionFlat, ITikScreenActionDelegate screenActionDelegate) {
    // Stored for getMenuItemId, and the same id is used as both item id and sort order.
    this.menuItemId = id;
    menu.add(Menu.NONE, id, id, action.getTitle()).setShowAsActionFlags(menuShowAsActionFlat).setIcon(
        TikIconPackLoader.getInstance().getDrawable(action.getIcon(), context));
  }

  @Override
  public int getMenuItemId() {
    return menuItemId;
  }

  @Override public void dispatchToolbar(ITikScreenActionDelegate screenActionDelegate) {
    screenActionDelegate.didInteract(IUIEventWrapper.CLICK_EVENT, getAction());
  }

  /**
   * Has the same effect as dispatchToolbar, so where the item is placed does not change what the
   * delegate receives.
   */
  @Override public void dispatchMenuAction(ITikScreenActionDelegate screenActionDelegate) {
    screenActionDelegate.didInteract(IUIEventWrapper.CLICK_EVENT, getAction());
  }
}
