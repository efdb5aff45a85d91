package com.tickaroo.sync.upstream;

import com.google.gwt.core.client.js.JsType;

/** Model interface of MarketplaceUpstream. */
@JsType
public interface IMarketplaceUpstream extends IAbstractUpstream {
}
