/*
 * Root of every client form element; visibility is the only operation they share.
 */
package com.tickaroo.rubik.ui.forms.client;

/** An element of a form the client shows. */
public interface IFormElement {
    void setVisible(boolean visible);
}
