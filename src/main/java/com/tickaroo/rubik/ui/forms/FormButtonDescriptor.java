/*
 * Immutable pair of a button's title and its FormButtonType, handed with an IFormButtonDelegate to
 * IFormPresenter.createFormButton to build the button.
 */
package com.tickaroo.rubik.ui.forms;

/** A button inside a form. */
public class FormButtonDescriptor {
    private final String title;
    private final FormButtonType type;

    public FormButtonDescriptor(String title, FormButtonType type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public FormButtonType getType() {
        return type;
    }
}
