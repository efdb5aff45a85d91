/*
 * Implemented by one small immutable class for each event name, each holding the element it was
 * created for.
 */
package com.tickaroo.rubik.ui.events;

import com.tickaroo.apimodel.IApiObject;

/** A user interaction with an element of a Rubik screen. */
public interface IUIEvent {
    /** Name of the event as sent to the backend: click, focus, submit, value_changed or auto. */
    String getName();

    IApiObject getObject();
}
