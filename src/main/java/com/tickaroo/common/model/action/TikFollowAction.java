/*
 * Adds a follow item to the toolbar, and on tap passes the item's on-screen position to the
 * delegate along with the action's url.
 */
package com.tickaroo.common.model.action;

import android.content.Context;
import android.view.Menu;

import androidx.annotation.NonNull;

import com.tickaroo.apimodel.IFollowAction;
import com.tickaroo.imageloader.common.TikIconPackLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Action to follow something.
 */
public class TikFollowAction implements ITikToolbarAction<IFollowAction> {

  private IFollowAction followAction;
  private int menuItemId;

  public TikFollowAction(IFollowAction followAction) {
    this.followAction = followAction;
  }

  @Override
  public IFollowAction getAction() {
    return followAction;
  }

  @Override
  public void addToMenu(@NonNull Context context, @NonNull Menu menu, int id, int menuShowAsActionFlat, ITikScreenActionDelegate screenActionDelegate) {
    this.menuItemId = id;
    menu.add(Menu.NONE, id, id, followAction.getTitle()).setIcon(TikIconPackLoader.getInstance().getDrawable(followAction.getIcon(), context)).setShowAsActionFlags(menuShowAsActionFlat);
  }

  @Override
  public int getMenuItemId() {
    return menuItemId;
  }

  @Override
  public void dispatchToolbar(ITikScreenActionDelegate screenActionDelegate) {
    int[] loc = new int[2];
    // Finds the item's view in the activity by the id stored in addToMenu, so the item must be
    // shown as a view with that id. loc receives x, then y, in screen pixels.
    screenActionDelegate.getActivity().findViewById(this.menuItemId).getLocationOnScreen(loc);
    Map<String, Object> params = new HashMap<>(2);
    params.put("x", loc[0]);
    params.put("y", loc[1]);
    // The x and y entries, for example 540 and 96, are sent along with the url, and the 2 is
    // passed through unchanged.
    screenActionDelegate.callUrl(followAction.getUrl(), 2, params);
  }
}
