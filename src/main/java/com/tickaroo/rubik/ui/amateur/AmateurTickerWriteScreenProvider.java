/*
 * Runs a ticker's write screen by forwarding screen updates, Rubik actions and element
 * interactions to an AmateurScreenProvider built for the same remote and ref. It can also run a
 * second form beside that screen, the ticker part of the ref. startUpdatingForm stores the screen
 * presenter, starts the screen, starts the ticker form when a form presenter is given, and then
 * calls the started hook. stopUpdatingForm stops both again.
 */
package com.tickaroo.rubik.ui.amateur;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.rubik.ui.events.IUIEvent;
import com.tickaroo.rubik.ui.screen.IScreenProvider;
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;
import com.tickaroo.rubik.ui.write.client.ITickerFormPresenter;

/**
 * The reporter's screen of a ticker: the screen of the write ref (as any screen), the ticker form
 * (GET form?ref=...&part=ticker: game time, action panels) and, through the screen presenter, popover
 * forms the actions answer with.
 */
public class AmateurTickerWriteScreenProvider<S extends IScreenPresenter<IScreen>> implements IScreenProvider<S> {
    protected final AmateurRemote remote;
    protected final IAbstractRef ref;
    private final AmateurScreenProvider screenProvider;
    private AmateurFormProvider tickerForm;
    /**
     * Set by startUpdatingForm before started() runs, so subclasses can use it in that hook;
     * stopping does not clear it.
     */
    protected S screenPresenter;

    public AmateurTickerWriteScreenProvider(AmateurRemote remote, IAbstractRef ref) {
        this.remote = remote;
        this.ref = ref;
        this.screenProvider = new AmateurScreenProvider(remote, ref);
    }

    public void startUpdatingForm(ITickerFormPresenter formPresenter, S screenPresenter) {
        this.screenPresenter = screenPresenter;
        screenProvider.startUpdatingScreen(screenPresenter);
        if (formPresenter != null) {
            // A new provider is built on every start, and stopUpdatingForm drops it, so without a
            // form presenter there is no ticker form at all.
            tickerForm = new AmateurFormProvider(remote, ref, "form" + remote.refQuery(ref) + "&part=ticker");
            tickerForm.startForm(formPresenter, screenPresenter);
        }
        // Runs after the screen and the optional ticker form have been started, whether or not a
        // ticker form was created.
        started();
    }

    /** Called once the screen and the ticker form are started. */
    protected void started() {
    }

    @Override
    public void startUpdatingScreen(S presenter) {
        // Screen-only start: the null form presenter skips the ticker form.
        startUpdatingForm(null, presenter);
    }

    @Override
    public void stopUpdatingScreen() {
        stopUpdatingForm();
    }

    public void stopUpdatingForm() {
        // The screen stops before the form; nulling tickerForm lets a later start build a fresh
        // one and makes a second stop do nothing to the form.
        screenProvider.stopUpdatingScreen();
        if (tickerForm != null) {
            tickerForm.stopUpdatingForm();
            tickerForm = null;
        }
    }

    @Override
    public void triggerRubikAction(IRubikAction action) {
        screenProvider.triggerRubikAction(action);
    }

    @Override
    public void didInteractWithElement(IUIEvent event, IApiObject element) {
        screenProvider.didInteractWithElement(event, element);
    }
}
