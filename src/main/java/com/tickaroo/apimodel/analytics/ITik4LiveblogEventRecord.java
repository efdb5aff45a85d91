package com.tickaroo.apimodel.analytics;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

/**
 * This is the interface of a tik4 event record message. This
 * interface is an {@link IEvent} styled structure.
 */
@JsType
public interface ITik4LiveblogEventRecord extends IEvent, IModel {


    /**
     * The version of this analytic event record interface
     * @return version string
     */
    @JsProperty("version")
     String getVersion();

    /**
     * The version of this analytic event record interface
     * @param version new version string
     */
    @JsProperty("version")
     void setVersion(String version);

    /**
     * The Id of the channel which contains the ticker
     * @return Id of the channel
     */
    @JsProperty("channel_id")
     String getChannelId();

    /**
     * The Id of the channel which contains the ticker
     * @param channel_id provided channel id
     */
    @JsProperty("channel_id")
     void setChannelId(String channel_id);

    /**
     * The id of the ticker which was clicked/seen by a user
     * @return Id of the ticker
     */
    @JsProperty("ticker_id")
     String getTickerId();

    /**
     * The id of the ticker which was clicked/seen by a user
     * @param ticker_id provided id of the ticker
     */
    @JsProperty("ticker_id")
     void setTickerId(String ticker_id);

    /**
     * This is the size which is send to tik4.
     * @return size in bytes
     */
    @JsProperty("transferSize")
     int getTransferSize();

    /**
     * This is the size which is send to tik4
     * @param transferSize size in bytes
     */
    @JsProperty("transferSize")
     void setTransferSize(int transferSize);

    /**
     * This is the size of cache retention time in milliseconds.
     * @return retention time in ms
     */
    @JsProperty("retentionTimeMs")
     int getRetentionTimeMs();

    /**
     * This is the cache Retention time of the events object in milliseconds.
     * @param retentionTimeMs retention time in ms
     */
    @JsProperty("retentionTimeMs")
     void setRetentionTimeMs(int retentionTimeMs);

    /**
     * This is the array of performed actions on liveblog.
     * @return array of performed actions
     */
    @JsProperty("events")
     ITik4LiveblogEvent[] getEvents();

    /**
     * This is the array of performed actions on liveblog.
     * @param events the array of actions.
     */
    @JsProperty("events")
     void setEvents(ITik4LiveblogEvent[] events);
}
