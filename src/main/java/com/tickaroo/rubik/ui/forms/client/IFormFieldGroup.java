/*
 * Returned by createFormGroup and insertFormGroup; its title and subtitle can be replaced later.
 */
package com.tickaroo.rubik.ui.forms.client;

/** A group of form elements with a title. */
public interface IFormFieldGroup extends IFormElement {
    void updateTitle(String title, String subtitle);
}
