/*
 * Wraps a block action as a toolbar menu item whose tap is reported to the screen delegate as a
 * click event carrying the wrapped action.
 */
package com.tickaroo.common.model.action;

import android.content.Context;
import android.view.Menu;

import androidx.annotation.NonNull;

import com.tickaroo.apimodel.IBlockAction;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.imageloader.common.TikIconPackLoader;

public class TikBlockAction implements ITikToolbarAction<IBlockAction> {

  private IBlockAction blockAction;
  private int menuItemId;

  public TikBlockAction(IBlockAction blockAction) {
    this.blockAction = blockAction;
  }

  @Override
  public IBlockAction getAction() {
    return blockAction;
  }

  @Override
  public void addToMenu(@NonNull Context context, @NonNull Menu menu, int id, int menuShowAsActionFlat, ITikScreenActionDelegate screenActionDelegate) {
    // Kept so getMenuItemId matches the id the menu uses, and it stays 0 until this runs; the same
    // id also sets the item's sort order.
    this.menuItemId = id;
    menu.add(Menu.NONE, id, id, blockAction.getTitle()).setIcon(TikIconPackLoader.getInstance().getDrawable(blockAction.getIcon(), context)).setShowAsActionFlags(menuShowAsActionFlat);
  }

  @Override
  public int getMenuItemId() {
    return menuItemId;
  }

  @Override
  public void dispatchToolbar(ITikScreenActionDelegate screenActionDelegate) {
    screenActionDelegate.didInteract(IUIEventWrapper.CLICK_EVENT, getAction());
  }
}
