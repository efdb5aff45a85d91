/*
 * Four texts read by a dialog presenter; DialogDescriptor is the plain implementation.
 */
package com.tickaroo.rubik.ui.write;

/** Texts of a confirmation dialog. */
public interface IDialogDescriptor {
    String getTitle();

    String getMessage();

    String getOkButtonTitle();

    String getCancelButtonTitle();
}
