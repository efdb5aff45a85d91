/*
 * The focus event: getName gives "focus", the word put into interact requests, and getObject gives
 * the element it was built with, which is not checked for null.
 */
package com.tickaroo.rubik.ui.events;

import com.tickaroo.apimodel.IApiObject;

/** "focus" interaction with an element. */
public class FocusEvent implements IUIEvent {
    private final IApiObject object;

    public FocusEvent(IApiObject object) {
        this.object = object;
    }

    @Override
    public String getName() {
        return "focus";
    }

    @Override
    public IApiObject getObject() {
        return object;
    }
}
