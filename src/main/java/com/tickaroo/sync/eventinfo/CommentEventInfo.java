/*
 * An event info model that adds no fields to BasicEventInfo; its override makes the interface
 * lookup return ICommentEventInfo, not IBasicEventInfo.
 */
package com.tickaroo.sync.eventinfo;

/** Sync model CommentEventInfo. */
public class CommentEventInfo extends BasicEventInfo implements ICommentEventInfo {

    public CommentEventInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ICommentEventInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::EventInfo::CommentEventInfo";
    }
}
