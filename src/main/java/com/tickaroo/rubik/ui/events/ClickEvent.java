/*
 * The click event: getName gives "click", the word put into interact requests, and getObject gives
 * the element it was built with, which is not checked for null.
 */
package com.tickaroo.rubik.ui.events;

import com.tickaroo.apimodel.IApiObject;

/** "click" interaction with an element. */
public class ClickEvent implements IUIEvent {
    private final IApiObject object;

    public ClickEvent(IApiObject object) {
        this.object = object;
    }

    @Override
    public String getName() {
        return "click";
    }

    @Override
    public IApiObject getObject() {
        return object;
    }
}
