package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of DeliverPermit. */
@JsType
public interface IDeliverPermit extends IWriteModel {
}
