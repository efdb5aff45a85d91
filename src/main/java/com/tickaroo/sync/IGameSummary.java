/*
 * Declares the GameSummary contract as a GWT JsType. Each getter and setter pair is bound by
 * JsProperty to one named JavaScript property, so script code reads and writes properties such as
 * comment_channel_cnt directly.
 */
package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;

@JsType
public interface IGameSummary extends  IWriteModel {

    /**
     * The getter and setter carry the same property string; changing only one would split the pair
     * across two different JavaScript properties.
     */
    @JsProperty("comment_channel_cnt")
    int getCommentChannelCnt();
    @JsProperty("comment_channel_cnt")
    void setCommentChannelCnt(int comment_channel_cnt);

    @JsProperty("video_cnt")
    int getVideoCnt();
    @JsProperty("video_cnt")
    void setVideoCnt(int videoCnt);

    @JsProperty("image_cnt")
    int getImageCnt();
    @JsProperty("image_cnt")
    void setImageCnt(int image_cnt);

    @JsProperty("event_cnt")
    int getEventCnt();
    @JsProperty("event_cnt")
    void setEventCnt(int event_cnt);

    /**
     * players is exposed as an array of ILocalRefList, whereas milestones and goals below each
     * expose a single list.
     */
    @JsProperty("players")
    ILocalRefList[] getPlayers();
    @JsProperty("players")
    void setPlayers(ILocalRefList[] players);

    @JsProperty("last_event")
    ILocalRef getLastEvent();
    @JsProperty("last_event")
    void setLastEvent(ILocalRef last_event);

    @JsProperty("first_event")
    ILocalRef getFirstEvent();
    @JsProperty("first_event")
    void setFirstEvent(ILocalRef first_event);

    @JsProperty("filtered_first_event")
    ILocalRef getFilteredFirstEvent();
    /**
     * The setter parameter names do not affect the binding; only the JsProperty value fixes the
     * exposed name.
     */
    @JsProperty("filtered_first_event")
    void setFilteredFirstEvent(ILocalRef filteredFirstEvent);

    @JsProperty("filtered_last_event")
    ILocalRef getFilteredLastEvent();
    @JsProperty("filtered_last_event")
    void setFilteredLastEvent(ILocalRef filteredLastEvent);

    @JsProperty("milestones")
    ILocalRefList getMilestones();
    @JsProperty("milestones")
    void setMilestones(ILocalRefList milestones);

    @JsProperty("goals")
    ILocalRefList getGoals();
    @JsProperty("goals")
    void setGoals(ILocalRefList goals);

}
