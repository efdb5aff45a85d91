package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of OrganizationAbilities. */
@JsType
public interface IOrganizationAbilities extends IWriteModel {
}
