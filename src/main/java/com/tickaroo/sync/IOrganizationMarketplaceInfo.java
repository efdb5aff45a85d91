package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of OrganizationMarketplaceInfo. */
@JsType
public interface IOrganizationMarketplaceInfo extends IWriteModel {
}
