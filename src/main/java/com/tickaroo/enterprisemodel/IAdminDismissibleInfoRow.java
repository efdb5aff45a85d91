package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IDismissibleInfoRow;
import com.tickaroo.sharedmodel.IModel;

/** Dismissible info row on admin screens. */
@JsType
public interface IAdminDismissibleInfoRow extends IDismissibleInfoRow, IModel {
}
