package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameMarketplaceInfoModification. */
@JsType
public interface IUpdateGameMarketplaceInfoModification extends IBasicModification {
}
