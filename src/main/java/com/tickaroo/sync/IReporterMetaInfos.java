package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of ReporterMetaInfos. */
@JsType
public interface IReporterMetaInfos extends IWriteModel {
}
