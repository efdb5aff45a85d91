/*
 * A pair of switches: disableInteraction blocks user input until allowInteraction restores it.
 */
package com.tickaroo.rubik.mvp.form;

/** A form item that ignores the user while its provider is not updating. */
public interface IDelayedInteractionFormItem {
    void disableInteraction();

    void allowInteraction();
}
