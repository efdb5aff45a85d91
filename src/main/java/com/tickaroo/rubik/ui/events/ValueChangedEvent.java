/*
 * The value-changed event: getName gives "value_changed", the word put into interact requests, and
 * getObject gives the element it was built with, which is not checked for null.
 */
package com.tickaroo.rubik.ui.events;

import com.tickaroo.apimodel.IApiObject;

/** "value_changed" interaction with an element. */
public class ValueChangedEvent implements IUIEvent {
    private final IApiObject object;

    public ValueChangedEvent(IApiObject object) {
        this.object = object;
    }

    @Override
    public String getName() {
        return "value_changed";
    }

    @Override
    public IApiObject getObject() {
        return object;
    }
}
