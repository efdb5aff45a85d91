/*
 * Wraps an action of type T and runs it against a screen delegate.
 */
package com.tickaroo.common.model.action;

/**
 * Action shown in a row's overflow menu.
 */
public interface ITikMenuAction<T> {

    T getAction();

    void dispatchMenuAction(ITikScreenActionDelegate screenActionDelegate);
}
