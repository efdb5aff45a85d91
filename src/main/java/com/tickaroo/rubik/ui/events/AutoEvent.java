/*
 * The auto event: getName gives "auto", the word put into interact requests, and getObject gives
 * the element it was built with, which is not checked for null.
 */
package com.tickaroo.rubik.ui.events;

import com.tickaroo.apimodel.IApiObject;

/** "auto" interaction with an element. */
public class AutoEvent implements IUIEvent {
    private final IApiObject object;

    public AutoEvent(IApiObject object) {
        this.object = object;
    }

    @Override
    public String getName() {
        return "auto";
    }

    @Override
    public IApiObject getObject() {
        return object;
    }
}
