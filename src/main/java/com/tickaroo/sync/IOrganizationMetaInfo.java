package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of OrganizationMetaInfo. */
@JsType
public interface IOrganizationMetaInfo extends IWriteModel {
}
