/*
 * Receiver of what a screen provider produces. It offers two ways to hand over a screen (reset and
 * update). It also has calls to run actions, navigate to a ref, report fatal errors, and open
 * share, dialog or popover forms. Dialogs and popovers report back through the callback or
 * provider passed with them.
 */
package com.tickaroo.rubik.ui.screen.client;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IShareData;
import com.tickaroo.rubik.ui.screen.IDialogPresenterCallback;
import com.tickaroo.rubik.ui.write.IDialogDescriptor;
import com.tickaroo.rubik.ui.write.IPopoverFormProvider;

/** What a screen provider pushes to the app: whole screens, changes, navigation, dialogs. */
public interface IScreenPresenter<S> {
    void resetScreen(S screen);

    void updateScreen(S screen);

    void triggerAction(IAbstractAction action);

    void navigateToRef(IAbstractRef ref);

    void showFatalError(String message);

    void showShareForm(IShareData shareData);

    void showDialog(IDialogDescriptor dialog, IDialogPresenterCallback callback);

    void showPopoverForm(IPopoverFormProvider formProvider);
}
