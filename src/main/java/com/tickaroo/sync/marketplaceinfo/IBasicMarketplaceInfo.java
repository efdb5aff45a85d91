package com.tickaroo.sync.marketplaceinfo;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of BasicMarketplaceInfo. */
@JsType
public interface IBasicMarketplaceInfo extends IWriteModel {
}
