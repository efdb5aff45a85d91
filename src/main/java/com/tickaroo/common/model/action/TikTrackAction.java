/*
 * Trigger action that hands its track action to the screen delegate's triggerAction on dispatch
 * and always reports true; it holds nothing, so cancel has nothing to release.
 */
package com.tickaroo.common.model.action;

import com.tickaroo.apimodel.ITrackAction;

public class TikTrackAction implements ITikTriggerAction<ITrackAction> {

    private ITrackAction trackAction;

    public TikTrackAction(ITrackAction trackAction) {
        this.trackAction = trackAction;
    }

    @Override
    public ITrackAction getAction() {
        return trackAction;
    }

    @Override
    public boolean dispatch(ITikScreenActionDelegate screenActionDelegate) {
        screenActionDelegate.triggerAction(trackAction);
        return true;
    }

    @Override
    public void cancel() {
        // gibt nichts zu zerstören
    }
}
