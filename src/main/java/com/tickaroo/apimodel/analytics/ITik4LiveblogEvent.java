package com.tickaroo.apimodel.analytics;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.sharedmodel.IModel;

/**
 * This is the interface of a single liveblog event for tik4 tracking
 */
@JsType
public interface ITik4LiveblogEvent extends IApiObject, IModel {


    /**
     * Get the unique identifier which identifies this individual event.
     * @return Unique id
     */
    @JsProperty("event_id")
     String getEventId();

    /**
     * Set the unique identifier which identifies this individual event.
     * @param event_id The new unique id
     */
    @JsProperty("event_id")
     void setEventId(String event_id);

    /**
     * This is the action wich user performs on liveblog.
     * @return action
     */
    @JsProperty("event")
     String getEvent();

    /**
     * This is the action wich user performs on liveblog.
     * @param event action
     */
    @JsProperty("event")
     void setEvent(String event);

    /**
     * This is the unix timestamp
     * @return unix ts
     */
    @JsProperty("ts")
     int getTs();

    /**
     * This is the unix timestamp
     * @param ts unix ts
     */
    @JsProperty("ts")
     void setTs(int ts);

    /**
     * This is the unix timestamp in milliseconds.
     * @return unix timestamp in ms
     */
    @JsProperty("ts_ms")
     long getTsMs();

    /**
     * This is the unix timestamp in milliseconds.
     * @param ts_ms unix timestamp in ms
     */
    @JsProperty("ts_ms")
     void setTsMs(long ts_ms);

    /**
     * This is the unique id of item which is performed an action.
     * @return media id
     */
    @JsProperty("media_id")
     String getMediaId();

    /**
     * This is the unique id of item which is performed an action.
     * @param media_id media id
     */
    @JsProperty("media_id")
     void setMediaId(String media_id);
}
