/*
 * Holds the single text that IFormPresenter.createTextParagraph turns into an
 * ITextParagraphElement inside a group.
 */
package com.tickaroo.rubik.ui.forms;

/** A paragraph of text inside a form. */
public class FormTextParagraphDescriptor {
    private final String text;

    public FormTextParagraphDescriptor(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
