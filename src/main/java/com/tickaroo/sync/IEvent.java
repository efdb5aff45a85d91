/*
 * Declares the JSON keys of an event. It extends IBasicModel, so an event also carries _id and
 * local_id. Each getter and setter pair shares one JsProperty key. Nested parts are typed by
 * interfaces: state, event and comment info, media and content blocks. reference accepts any
 * IWriteModel.
 */
package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.content.IAbstractContentBlock;
import com.tickaroo.sync.content.ICommentConfiguration;
import com.tickaroo.sync.eventinfo.IBasicEventInfo;
import com.tickaroo.sync.gamestateinfo.IBasicGameStateInfo;

/** Model interface of Event. */
@JsType
public interface IEvent extends IBasicModel {

    @JsProperty("sort")
    String getSort();
    @JsProperty("sort")
    void setSort(String sort);

    @JsProperty("headline")
    String getHeadline();
    @JsProperty("headline")
    void setHeadline(String headline);

    @JsProperty("state_info")
    IBasicGameStateInfo getStateInfo();
    @JsProperty("state_info")
    void setStateInfo(IBasicGameStateInfo stateInfo);

    @JsProperty("comments")
    ICommentConfiguration getComments();
    @JsProperty("comments")
    void setComments(ICommentConfiguration comments);

    @JsProperty("event_info")
    IBasicEventInfo getEventInfo();
    @JsProperty("event_info")
    void setEventInfo(IBasicEventInfo eventInfo);

    @JsProperty("media")
    IMedia[] getMedia();
    @JsProperty("media")
    void setMedia(IMedia[] media);

    /**
     * The boolean key is is_sticky, and its getter keeps the get prefix, getIsSticky, rather than
     * isSticky.
     */
    @JsProperty("is_sticky")
    boolean getIsSticky();
    @JsProperty("is_sticky")
    void setIsSticky(boolean isSticky);

    @JsProperty("highlight")
    String getHighlight();
    @JsProperty("highlight")
    void setHighlight(String highlight);

    /**
     * publish_at and source_event_version are declared as int, so their values must fit in a
     * signed 32-bit range.
     */
    @JsProperty("publish_at")
    int getPublishAt();
    @JsProperty("publish_at")
    void setPublishAt(int publishAt);

    @JsProperty("contents")
    IAbstractContentBlock[] getContents();
    @JsProperty("contents")
    void setContents(IAbstractContentBlock[] contents);

    /**
     * Tags are given as an array of id strings, not as nested models.
     */
    @JsProperty("tag_ids")
    String[] getTagIds();
    @JsProperty("tag_ids")
    void setTagIds(String[] tagIds);

    @JsProperty("reference")
    IWriteModel getReference();
    @JsProperty("reference")
    void setReference(IWriteModel reference);

    /**
     * Other events are linked by id string, here and in source_event_id, not embedded.
     */
    @JsProperty("followup_event_id")
    String getFollowupEventId();
    @JsProperty("followup_event_id")
    void setFollowupEventId(String followupEventId);

    @JsProperty("source_event_version")
    int getSourceEventVersion();
    @JsProperty("source_event_version")
    void setSourceEventVersion(int sourceEventVersion);

    @JsProperty("source_event_id")
    String getSourceEventId();
    @JsProperty("source_event_id")
    void setSourceEventId(String sourceEventId);
}
