/*
 * Exposes a Media model's asset and subtype strings to JavaScript as the properties "asset" and
 * "subtype", each with a getter and a setter.
 */
package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;

/** Model interface of Media. */
@JsType
public interface IMedia extends IWriteModel {

    @JsProperty("asset")
    String getAsset();
    @JsProperty("asset")
    void setAsset(String asset);

    @JsProperty("subtype")
    String getSubtype();
    @JsProperty("subtype")
    void setSubtype(String subtype);
}
