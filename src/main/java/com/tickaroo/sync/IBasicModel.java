/*
 * Adds the _id and local_id keys to a write model. BasicModel implements them and generates
 * local_id in setDefaults when it is absent.
 */
package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;

/** A sync model with a server id and a local id. */
@JsType
public interface IBasicModel extends IWriteModel {

    @JsProperty("_id")
    String get_id();
    @JsProperty("_id")
    void set_id(String id);

    @JsProperty("local_id")
    String getLocalId();
    @JsProperty("local_id")
    void setLocalId(String localId);
}
