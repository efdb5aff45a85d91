/*
 * Same lifecycle as IScreenProvider, but started with two presenters at once: an
 * ITickerFormPresenter for the form and an ITickerWriteScreenPresenter for the screen.
 * stopUpdatingForm ends it, and actions and element interactions are forwarded in between.
 */
package com.tickaroo.rubik.ui.screen;

import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.rubik.ui.events.IUIEvent;
import com.tickaroo.rubik.ui.screen.client.ITickerWriteScreenPresenter;
import com.tickaroo.rubik.ui.write.client.ITickerFormPresenter;

/** The reporter's write screen: its screen, its ticker form and its write-message form. */
public interface ITickerWriteScreenProvider {
    void startUpdatingForm(ITickerFormPresenter formPresenter, ITickerWriteScreenPresenter screenPresenter);

    void stopUpdatingForm();

    void triggerRubikAction(IRubikAction action);

    void didInteractWithElement(IUIEvent event, IApiObject element);
}
