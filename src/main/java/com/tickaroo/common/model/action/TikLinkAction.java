/*
 * Adds a link item to the toolbar, and a tap hands the action's ref to the screen delegate so it
 * can start an intent.
 */
package com.tickaroo.common.model.action;

import android.content.Context;
import android.view.Menu;

import androidx.annotation.NonNull;

import com.tickaroo.apimodel.ILinkAction;
import com.tickaroo.imageloader.common.TikIconPackLoader;

/**
 * Action to launch something
 */
public class TikLinkAction implements ITikToolbarAction<ILinkAction> {

  private ILinkAction linkAction;
  private int menuItemId;

  public TikLinkAction(ILinkAction linkAction) {
    this.linkAction = linkAction;
  }

  @Override
  public ILinkAction getAction() {
    return linkAction;
  }

  @Override
  public void addToMenu(@NonNull Context context, @NonNull Menu menu, int id, int menuShowAsActionFlat, ITikScreenActionDelegate screenActionDelegate) {
    this.menuItemId = id;
    // Builds the same menu entry as the other toolbar actions, with the id also used as the sort
    // order; only the call order of title, flags and icon differs.
    menu.add(Menu.NONE, id, id, linkAction.getTitle()).setShowAsActionFlags(menuShowAsActionFlat).setIcon(TikIconPackLoader.getInstance().getDrawable(linkAction.getIcon(), context));
  }

  @Override
  public int getMenuItemId() {
    return menuItemId;
  }

  @Override
  public void dispatchToolbar(ITikScreenActionDelegate screenActionDelegate) {
  screenActionDelegate.startIntent(linkAction.getRef(), null);
  }
}
