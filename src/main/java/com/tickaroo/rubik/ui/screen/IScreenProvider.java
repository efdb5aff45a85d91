/*
 * Lifecycle of a screen source: starting binds a presenter and stopping ends the updates. The
 * other two calls forward user actions and element interactions.
 */
package com.tickaroo.rubik.ui.screen;

import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.rubik.ui.events.IUIEvent;

/** Loads one screen and pushes it, and its changes, to a presenter while updating. */
public interface IScreenProvider<P> {
    void startUpdatingScreen(P presenter);

    void stopUpdatingScreen();

    void triggerRubikAction(IRubikAction action);

    void didInteractWithElement(IUIEvent event, IApiObject element);
}
