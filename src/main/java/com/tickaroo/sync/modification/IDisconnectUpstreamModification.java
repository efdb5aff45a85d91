/*
 * Binds the upstream_id accessors to one JavaScript property; @Override means IUserModification
 * already declares both.
 */
package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;

@JsType
public interface IDisconnectUpstreamModification extends IUserModification {

        //GETTER
        @Override
        @JsProperty("upstream_id")
        public String getUpstreamId();

        //SETTER
        @Override
        @JsProperty("upstream_id")
        public void setUpstreamId(String upstreamId);

}
