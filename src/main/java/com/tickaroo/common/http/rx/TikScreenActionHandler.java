package com.tickaroo.common.http.rx;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.apimodel.ITrackAction;
import com.tickaroo.apimodel.analytics.IEvent;
import com.tickaroo.apimodel.analytics.ITickerLoadEvent;
import com.tickaroo.apimodel.analytics.LoadReason;

import rx.functions.Func1;

/**
 * Rx mapping step that stamps the current load reason onto the screen's ticker load events, then
 * passes the same screen on.
 */
public class TikScreenActionHandler implements Func1<IScreen, IScreen> {

  private LoadReason loadReason;

  @Override public IScreen call(IScreen iScreen) {
    // A null screen or null action list passes through unchanged.
    if (iScreen != null && iScreen.getActions() != null) {
      for (IAbstractAction iAction : iScreen.getActions()) {
        if (iAction instanceof ITrackAction) {
          IEvent iEvent = ((ITrackAction) iAction).getEvent();
          // The events are changed in place, so the returned screen is the same object that came
          // in.
          if (iEvent != null && iEvent instanceof ITickerLoadEvent) {
            ((ITickerLoadEvent) iEvent).setLoadreason(loadReason);
          }
        }
      }
    }

    return iScreen;
  }

  /**
   * The reason, why this screen is loaded. It is set on every ticker load event of the screen's track actions.
   * @param loadReason The LoadReason.
   */
  public void setLoadReason(LoadReason loadReason) {
    // Read on every call, so set it before the screen is emitted; a null reason is written as
    // null.
    this.loadReason = loadReason;
  }
}
