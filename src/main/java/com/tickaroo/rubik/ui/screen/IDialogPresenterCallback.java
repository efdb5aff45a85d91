/*
 * Passed with an IDialogDescriptor to IScreenPresenter.showDialog, with one method per button.
 */
package com.tickaroo.rubik.ui.screen;

/** Answer of the user to a dialog Rubik asked for. */
public interface IDialogPresenterCallback {
    void okPressed();

    void cancelPressed();
}
