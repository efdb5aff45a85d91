/*
 * Handle from createTextParagraph whose text can be replaced later.
 */
package com.tickaroo.rubik.ui.forms.client;

/** A paragraph of text. */
public interface ITextParagraphElement extends IFormElement {
    void updateText(String text);
}
