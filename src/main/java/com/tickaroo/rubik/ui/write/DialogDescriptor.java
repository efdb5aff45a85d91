/*
 * Immutable IDialogDescriptor that holds the four texts given to its constructor, for use with
 * IScreenPresenter.showDialog.
 */
package com.tickaroo.rubik.ui.write;

/** Plain dialog texts. */
public class DialogDescriptor implements IDialogDescriptor {
    private final String title;
    private final String message;
    private final String okButtonTitle;
    private final String cancelButtonTitle;

    /**
     * Arguments go title, message, OK label, cancel label; all are Strings, so the compiler cannot
     * catch a swapped pair.
     */
    public DialogDescriptor(String title, String message, String okButtonTitle, String cancelButtonTitle) {
        this.title = title;
        this.message = message;
        this.okButtonTitle = okButtonTitle;
        this.cancelButtonTitle = cancelButtonTitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getOkButtonTitle() {
        return okButtonTitle;
    }

    @Override
    public String getCancelButtonTitle() {
        return cancelButtonTitle;
    }
}
