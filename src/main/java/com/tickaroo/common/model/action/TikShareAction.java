/*
 * Offers a share action from the toolbar or the overflow menu. Both routes end in
 * startShareDialog, which reports a click event with the wrapped share action to the delegate
 * instead of building a dialog itself.
 */
package com.tickaroo.common.model.action;

import android.content.Context;
import android.view.Menu;

import androidx.annotation.NonNull;

import com.tickaroo.apimodel.IShareAction;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.imageloader.common.TikIconPackLoader;

/**
 * Action to share something.
 */
public class TikShareAction implements ITikToolbarAction<IShareAction>, ITikMenuAction<IShareAction> {

  private IShareAction shareAction;
  private int menuItemId;

  public TikShareAction(IShareAction shareAction) {
    this.shareAction = shareAction;
  }

  @Override
  public IShareAction getAction() {
    return shareAction;
  }

  @Override
  public void addToMenu(@NonNull Context context, @NonNull Menu menu, int id, int menuShowAsActionFlat, ITikScreenActionDelegate screenActionDelegate) {
    // Kept for getMenuItemId, and it is 0 until the item is added; the same id also orders the
    // item in the menu.
    this.menuItemId = id;
    menu.add(Menu.NONE, id, id, shareAction.getTitle()).setIcon(TikIconPackLoader.getInstance().getDrawable(shareAction.getIcon(), context)).setShowAsActionFlags(menuShowAsActionFlat);
  }

  @Override
  public int getMenuItemId() {
    return menuItemId;
  }

  @Override
  public void dispatchToolbar(ITikScreenActionDelegate screenActionDelegate) {
    startShareDialog(screenActionDelegate);
  }

  @Override
  public void dispatchMenuAction(ITikScreenActionDelegate screenActionDelegate) {
    startShareDialog(screenActionDelegate);
  }

    /**
     * Both dispatch methods pass through this single method, so a change to what sharing does
     * belongs here.
     */
    private void startShareDialog(ITikScreenActionDelegate screenActionDelegate) {
        screenActionDelegate.didInteract(IUIEventWrapper.CLICK_EVENT, shareAction);
    }

}
