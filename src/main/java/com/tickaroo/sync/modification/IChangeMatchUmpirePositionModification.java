package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of ChangeMatchUmpirePositionModification. */
@JsType
public interface IChangeMatchUmpirePositionModification extends IBasicModification {
}
