package com.tickaroo.sync.eventinfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of BudoEventInfo. */
@JsType
public interface IBudoEventInfo extends IBasicEventInfo {
}
