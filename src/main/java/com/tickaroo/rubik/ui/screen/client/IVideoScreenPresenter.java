/*
 * Screen presenter that can also open a popover video form, as TickerWriteVideoClipScreenProvider
 * does.
 */
package com.tickaroo.rubik.ui.screen.client;

import com.tickaroo.apimodel.IScreen;
import com.tickaroo.rubik.ui.write.IPopoverVideoFormProvider;

/** Presenter of the video clip screen. */
public interface IVideoScreenPresenter extends IScreenPresenter<IScreen> {
    void showPopoverVideoForm(IPopoverVideoFormProvider formProvider);
}
