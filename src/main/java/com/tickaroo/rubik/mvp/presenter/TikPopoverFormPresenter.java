/*
 * Form presenter for popovers that runs at most one nested popover form provider at a time.
 * Showing a new form stops the previous provider before the new one starts updating this
 * presenter. A date-event flag is only stored for callers to set and read, and popover actions
 * reach the app through the callback interface.
 */
package com.tickaroo.rubik.mvp.presenter;

import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.rubik.ui.write.IPopoverFormProvider;
import com.tickaroo.rubik.ui.write.client.IPopoverFormPresenter;

/** Form presenter of popover forms (side drawer, dialogs); a nested popover replaces the current one. */
public class TikPopoverFormPresenter extends TikFormPresenter implements IPopoverFormPresenter {
    private boolean changeDateEvent;
    private IPopoverFormProvider nestedProvider;

    public TikPopoverFormPresenter(ITikPopoverFormPresenterCallback callback) {
        super(callback);
    }

    public void setChangeDateEvent(boolean changeDateEvent) {
        this.changeDateEvent = changeDateEvent;
    }

    public boolean isChangeDateEvent() {
        return changeDateEvent;
    }

    @Override
    public void showPopoverForm(IPopoverFormProvider formProvider) {
        // Stopping first keeps two providers from updating this presenter at once; on the first
        // call there is nothing to stop.
        if (nestedProvider != null) {
            nestedProvider.stopUpdatingForm();
        }
        nestedProvider = formProvider;
        formProvider.startUpdatingForm(this, null);
    }

    /** What the app does with popover forms, in addition to the form callbacks. */
    public interface ITikPopoverFormPresenterCallback extends ITikFormPresenterCallback {
        void updatePopoverActions(IRubikAction[] actions);
    }
}
