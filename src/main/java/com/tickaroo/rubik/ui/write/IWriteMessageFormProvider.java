/*
 * Write-message form lifecycle: start with a form presenter and the screen presenter, where the
 * type bound requires the form presenter to be an IWriteMessageScreenPresenter. Then stop, forward
 * actions, and submit with an ISubmitCallback.
 */
package com.tickaroo.rubik.ui.write;

import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.rubik.ui.forms.client.ISubmitCallback;
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;
import com.tickaroo.rubik.ui.write.client.IWriteMessageScreenPresenter;

/** Describes the write-message form (text, media, links) and submits it. */
public interface IWriteMessageFormProvider<P extends IWriteMessageScreenPresenter> {
    void startUpdatingForm(P formPresenter, IScreenPresenter<IScreen> screenPresenter);

    void stopUpdatingForm();

    void triggerRubikAction(IRubikAction action);

    void submit(ISubmitCallback callback);
}
