/*
 * Declares a string property that JavaScript code sees under the name upstream_id, with a getter
 * and a setter that share that name.
 */
package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;

/** Model interface of UserModification. */
@JsType
public interface IUserModification extends IBasicModification {

    @JsProperty("upstream_id")
    String getUpstreamId();
    @JsProperty("upstream_id")
    void setUpstreamId(String upstreamId);
}
