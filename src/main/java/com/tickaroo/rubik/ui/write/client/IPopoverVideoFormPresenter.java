package com.tickaroo.rubik.ui.write.client;

import com.tickaroo.rubik.Handler;
import com.tickaroo.sync.IMedia;

/** A popover presenter that also turns the recorded clip into media. */
public interface IPopoverVideoFormPresenter extends IPopoverFormPresenter {
    void startMediaProcessing(Handler<IMedia[]> handler);
}
