/*
 * Makes the ticker write screen ask its presenter to show a write-message form as soon as it has
 * started. It shows a fresh form each time the floating action button is used, and every other
 * interaction goes through the parent to the wrapped screen provider.
 */
package com.tickaroo.rubik.ui.amateur;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IRubikFloatingActionButtonAction;
import com.tickaroo.rubik.ui.events.IUIEvent;
import com.tickaroo.rubik.ui.screen.ITickerWriteScreenProvider;
import com.tickaroo.rubik.ui.screen.client.ITickerWriteScreenPresenter;

/** The reporter's write screen; it offers the write-message form right away and again on its floating button. */
public class AmateurWriteScreenProvider extends AmateurTickerWriteScreenProvider<ITickerWriteScreenPresenter> implements ITickerWriteScreenProvider {

    public AmateurWriteScreenProvider(AmateurRemote remote, IAbstractRef ref) {
        super(remote, ref);
    }

    @Override
    protected void started() {
        // A new provider each time, so every shown form keeps its own values and state.
        screenPresenter.showWriteMessageForm(new AmateurWriteMessageFormProvider(remote, ref));
    }

    @Override
    public void didInteractWithElement(IUIEvent event, IApiObject element) {
        if (element instanceof IRubikFloatingActionButtonAction) {
            // The floating button never reaches the backend; reusing started opens a new
            // write-message form.
            started();
        } else {
            super.didInteractWithElement(event, element);
        }
    }
}
