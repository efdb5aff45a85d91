package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of NetworkState. */
@JsType
public interface INetworkState extends IWriteModel {
}
