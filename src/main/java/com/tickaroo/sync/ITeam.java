/*
 * Exposes a Team's name to JavaScript as the property "name" through a paired getter and setter.
 */
package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;

/** Model interface of Team. */
@JsType
public interface ITeam extends IWriteModel {

    @JsProperty("name")
    String getName();
    @JsProperty("name")
    void setName(String name);
}
