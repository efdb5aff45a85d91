/*
 * Serves two paths. As a trigger, it schedules one automatic refresh call after the action's
 * interval, but only when auto refresh is enabled in the UI config. As a toolbar item, it
 * refreshes at once on tap. Both paths call the action's url through the delegate and set
 * KEY_AUTO_REFRESH to show whether the call was automatic.
 */
package com.tickaroo.common.model.action;

import android.content.Context;
import android.os.Handler;
import android.view.Menu;

import androidx.annotation.NonNull;

import com.tickaroo.apimodel.IRefreshAction;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.imageloader.common.TikIconPackLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Action to configure the autorefresh behavior and to trigger the refresh.
 */
public class TikRefreshAction implements ITikTriggerAction<IRefreshAction>, ITikToolbarAction<IRefreshAction> {

  public static final String KEY_AUTO_REFRESH = "AUTO_REFRESH";
  private IRefreshAction refreshAction;
  private int menuItemId;
  private Runnable refreshRunnable;
  private Handler handler;

  public TikRefreshAction(IRefreshAction refreshAction) {
    this.refreshAction = refreshAction;
  }

  @Override
  public IRefreshAction getAction() {
    return refreshAction;
  }

  @Override
  public boolean dispatch(final ITikScreenActionDelegate screenActionDelegate) {
    final Map<String, Object> params = new HashMap<>(1);
    if (Tickaroo.getUiConfig().isAutoRefreshEnabled()) {
      params.put(KEY_AUTO_REFRESH, true);
    } else {
      // Returning false tells the caller that nothing was scheduled, and an earlier pending
      // refresh is left in place in this case.
      return false;
    }

    // An interval of 0 or below schedules nothing, yet dispatch still returns true.
    if (refreshAction.getInterval() > 0) {
      cancel();
      // The runnable fires once and does not reschedule itself, and it holds the delegate passed
      // to this dispatch.
      refreshRunnable = () -> screenActionDelegate.callUrl(refreshAction.getUrl(), 0, params);

      if (handler == null) {
        handler = new Handler();
      }
      handler.postDelayed(refreshRunnable, refreshAction.getInterval());
    }
    return true;
  }

  @Override
  public void cancel() {
    if (handler != null && refreshRunnable != null) {
      handler.removeCallbacks(refreshRunnable);
      handler = null;
      refreshRunnable = null;
    }
  }

  @Override
  public void addToMenu(@NonNull Context context, @NonNull Menu menu, int id, int menuShowAsActionFlat, ITikScreenActionDelegate screenActionDelegate) {
    this.menuItemId = id;
    menu.add(Menu.NONE, id, id, refreshAction.getTitle()).setShowAsActionFlags(menuShowAsActionFlat).setIcon(TikIconPackLoader.getInstance().getDrawable(refreshAction.getIcon(), context));
  }

  @Override
  public int getMenuItemId() {
    return menuItemId;
  }

  @Override
  public void dispatchToolbar(ITikScreenActionDelegate screenActionDelegate) {
    final Map<String, Object> params = new HashMap<>(1);
    // false marks this call as not automatic, in contrast to the true that dispatch sends.
    params.put(KEY_AUTO_REFRESH, false);
    screenActionDelegate.callUrl(refreshAction.getUrl(), 0, params);
  }
}
