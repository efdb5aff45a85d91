/*
 * Popover form lifecycle: start with a form presenter and the screen presenter, then stop to end
 * updates. Actions are forwarded in between, and submit reports its outcome through an
 * ISubmitCallback.
 */
package com.tickaroo.rubik.ui.write;

import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.rubik.ui.forms.client.ISubmitCallback;
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;
import com.tickaroo.rubik.ui.write.client.IPopoverFormPresenter;

/** Describes a popover form to a presenter and submits it. */
public interface IPopoverFormProvider {
    void startUpdatingForm(IPopoverFormPresenter formPresenter, IScreenPresenter<IScreen> screenPresenter);

    void stopUpdatingForm();

    void triggerRubikAction(IRubikAction action);

    void submit(ISubmitCallback callback);
}
