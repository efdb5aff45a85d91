package com.tickaroo.sync.eventinfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of CommentEventInfo. */
@JsType
public interface ICommentEventInfo extends IBasicEventInfo {
}
