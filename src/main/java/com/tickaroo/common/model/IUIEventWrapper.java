/*
 * The fixed set of interaction kinds passed to IPresenterInteractor.didInteract alongside the
 * element.
 */
package com.tickaroo.common.model;

/**
 * Kind of user interaction reported with an element; mapped onto Rubik's UI events.
 */
public enum IUIEventWrapper {
    CLICK_EVENT, FOCUS_EVENT, SUBMIT_EVENT, VALUE_CHANGED_EVENT, AUTO_EVENT
}
