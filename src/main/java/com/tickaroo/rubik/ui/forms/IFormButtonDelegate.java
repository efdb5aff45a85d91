/*
 * Passed along with a button to IFormPresenter.createFormButton or createSubmitButton.
 */
package com.tickaroo.rubik.ui.forms;

/** Told when a form button is pressed. */
public interface IFormButtonDelegate {
    void buttonPressed();
}
