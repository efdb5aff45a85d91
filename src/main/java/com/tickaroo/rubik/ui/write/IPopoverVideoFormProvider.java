/*
 * Same start, stop and action calls as IPopoverFormProvider, but with an
 * IPopoverVideoFormPresenter and with element interactions instead of a submit.
 * TickerWriteVideoClipScreenProvider hands one out as an AmateurVideoFormProvider.
 */
package com.tickaroo.rubik.ui.write;

import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.rubik.ui.events.IUIEvent;
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;
import com.tickaroo.rubik.ui.write.client.IPopoverVideoFormPresenter;

/** Describes the form of a recorded video clip. */
public interface IPopoverVideoFormProvider {
    void startUpdatingForm(IPopoverVideoFormPresenter formPresenter, IScreenPresenter<IScreen> screenPresenter);

    void stopUpdatingForm();

    void triggerRubikAction(IRubikAction action);

    void didInteractWithElement(IUIEvent event, IApiObject element);
}
