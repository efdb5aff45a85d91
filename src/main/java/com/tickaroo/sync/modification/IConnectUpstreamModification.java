/*
 * JavaScript-facing contract for ConnectUpstreamModification, mapping getUpstream and setUpstream
 * onto a single upstream property.
 */
package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.upstream.IAbstractUpstream;

@JsType
public interface IConnectUpstreamModification extends IUserModification {

        //GETTER
        @JsProperty("upstream")
        public IAbstractUpstream getUpstream();

        //SETTER
        @JsProperty("upstream")
        public void setUpstream(IAbstractUpstream upstream);

}
