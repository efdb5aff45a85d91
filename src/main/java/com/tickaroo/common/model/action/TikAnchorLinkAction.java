/*
 * Wraps an anchor link action as a toolbar menu item that, when tapped, asks the screen delegate
 * for the list position of the named anchor and scrolls its RecyclerView there. getMenuItemId
 * returns 0 until addToMenu has stored an id.
 */
package com.tickaroo.common.model.action;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;

import androidx.annotation.NonNull;

import com.tickaroo.apimodel.IAnchorLinkAction;
import com.tickaroo.imageloader.common.TikIconPackLoader;

/**
 * Action to scroll the RecyclerView to the position of a specific anchor.
 */
public class TikAnchorLinkAction implements ITikToolbarAction<IAnchorLinkAction> {

  private IAnchorLinkAction anchorLinkAction;
  private int menuItemId;

  public TikAnchorLinkAction(IAnchorLinkAction anchorLinkAction) {
    this.anchorLinkAction = anchorLinkAction;
  }

  @Override
  public IAnchorLinkAction getAction() {
    return anchorLinkAction;
  }

  @Override
  public void addToMenu(@NonNull Context context, @NonNull Menu menu, int id, int menuShowAsActionFlat, ITikScreenActionDelegate screenActionDelegate) {
    this.menuItemId = id;
    // The id serves as both item id and menu order, so items with larger ids sort after smaller
    // ones.
    menu.add(Menu.NONE, id, id, anchorLinkAction.getTitle()).setIcon(TikIconPackLoader.getInstance().getDrawable(anchorLinkAction.getIcon(), context)).setShowAsActionFlags(menuShowAsActionFlat);
  }

  @Override
  public int getMenuItemId() {
    return menuItemId;
  }

  @Override
  public void dispatchToolbar(ITikScreenActionDelegate screenActionDelegate) {
    int pos;

    // The "lineup-headline" anchor targets the item after the anchor position
    if (anchorLinkAction.getAnchor().equals("lineup-headline")) {
      // An anchor found at position 4 scrolls to 5, while a lookup result of -1 becomes 0 and
      // still passes the check below.
      pos = screenActionDelegate.getPositionForAnchor(anchorLinkAction.getAnchor()) + 1;
    } else {
      pos = screenActionDelegate.getPositionForAnchor(anchorLinkAction.getAnchor());
    }

    // Negative positions skip scrolling, and the RecyclerView is fetched again here because the
    // delegate may return null.
    if (pos > -1 && screenActionDelegate.getRecyclerView() != null) {
      screenActionDelegate.getRecyclerView().smoothScrollToPosition(pos);
      // hack to ensure, that new view is visible
      final int position = pos;
      // Runs on the UI thread 100 ms after the smooth scroll starts, and checks the view again
      // since it may be gone by then.
      new Handler(Looper.getMainLooper()).postDelayed(() -> {
        if (screenActionDelegate.getRecyclerView() != null) {
          screenActionDelegate.getRecyclerView().scrollToPosition(position);
        }
      }, 100);
    }
  }
}
