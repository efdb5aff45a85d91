/*
 * The submit event: getName gives "submit", the word put into interact requests, and getObject
 * gives the element it was built with, which is not checked for null.
 */
package com.tickaroo.rubik.ui.events;

import com.tickaroo.apimodel.IApiObject;

/** "submit" interaction with an element. */
public class SubmitEvent implements IUIEvent {
    private final IApiObject object;

    public SubmitEvent(IApiObject object) {
        this.object = object;
    }

    @Override
    public String getName() {
        return "submit";
    }

    @Override
    public IApiObject getObject() {
        return object;
    }
}
