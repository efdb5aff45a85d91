/*
 * Fires one call of the action's url through the screen delegate, either at once or once after the
 * interval. A new dispatch replaces any call still pending, and cancel drops it.
 */
package com.tickaroo.common.model.action;

import android.os.Handler;

import com.tickaroo.apimodel.IMetaInfoAction;

import java.lang.ref.WeakReference;

public class TikMetaInfoAction implements ITikTriggerAction<IMetaInfoAction> {

  private IMetaInfoAction metaInfoAction;
  private Runnable metaInfoRunnable;
  private Handler handler;

  public TikMetaInfoAction(IMetaInfoAction metaInfoAction) {
    this.metaInfoAction = metaInfoAction;
  }

  @Override
  public IMetaInfoAction getAction() {
    return metaInfoAction;
  }

  @Override
  public boolean dispatch(ITikScreenActionDelegate screenActionDelegate) {
    final String url = metaInfoAction.getUrl();
    // Holding the delegate weakly keeps a pending call from keeping it alive; the call is skipped
    // if the delegate has been collected.
    final WeakReference<ITikScreenActionDelegate> screenActionDelegateWeakRef = new WeakReference<>(screenActionDelegate);
    if (metaInfoAction.getInterval() > 0) {
      cancel();
      metaInfoRunnable = () -> {
        ITikScreenActionDelegate actionDelegate = screenActionDelegateWeakRef.get();

        if (actionDelegate != null) {
          actionDelegate.callUrl(url, 1, null);
        }
      };

      if (handler == null) {
        // Created on first use and bound to the calling thread's looper, and the interval is read
        // as milliseconds. cancel resets it, so the next dispatch makes a new handler.
        handler = new Handler();
      }
      handler.postDelayed(metaInfoRunnable, metaInfoAction.getInterval());
    } else {
      ITikScreenActionDelegate actionDelegate = screenActionDelegateWeakRef.get();
      if (actionDelegate != null) {
        actionDelegate.callUrl(url, 1, null);
      }
    }
    return true;
  }

  @Override
  public void cancel() {
    if (handler != null && metaInfoRunnable != null) {
      handler.removeCallbacks(metaInfoRunnable);
      metaInfoRunnable = null;
      handler = null;
    }
  }
}
