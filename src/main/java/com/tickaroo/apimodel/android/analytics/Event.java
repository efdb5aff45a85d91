/*
 * Base analytics record carrying client, device and session ids, ingest details, user-agent
 * details and two pairs of int timestamps, each behind a plain getter and setter from IEvent. The
 * fields are protected, so subclasses may read them directly. Every subclass constructor runs this
 * constructor first, which sets _type to the Event name, and then replaces that value with its own
 * TypeName.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.IEvent;
import com.tickaroo.apimodel.android.ApiObject;

/** Model class for "Tik::ApiModel::Analytics::Event". */
public class Event extends ApiObject implements IEvent {

  public static final String TypeName = "Tik::ApiModel::Analytics::Event";

  /**
   * Unset String fields stay null and unset int fields stay 0; no getter substitutes a default.
   */
  protected String clientId;
  protected String deviceId;
  protected String ingestOrigin;
  protected String ingestReferer;
  /**
   * ingestTs and ingestTsMs are separate ints, as are ts and tsMs below; nothing here derives one
   * from the other, so callers must set each one.
   */
  protected int ingestTs;
  protected int ingestTsMs;
  protected String ingestUseragent;
  protected String sessionId;
  protected int ts;
  protected int tsMs;
  protected String uaLocale;
  protected String uaLocation;
  protected String uaReferer;

  /**
   * Subclass constructors overwrite this value, so _type keeps the Event type name only when an
   * Event is built directly.
   */
  public Event() {
    _type = TypeName;
  }

  @Override
  public String getClientId() {
    return clientId;
  }

  @Override
  public String getDeviceId() {
    return deviceId;
  }

  @Override
  public String getIngestOrigin() {
    return ingestOrigin;
  }

  @Override
  public String getIngestReferer() {
    return ingestReferer;
  }

  @Override
  public int getIngestTs() {
    return ingestTs;
  }

  @Override
  public int getIngestTsMs() {
    return ingestTsMs;
  }

  @Override
  public String getIngestUseragent() {
    return ingestUseragent;
  }

  @Override
  public String getSessionId() {
    return sessionId;
  }

  @Override
  public int getTs() {
    return ts;
  }

  @Override
  public int getTsMs() {
    return tsMs;
  }

  @Override
  public String getUaLocale() {
    return uaLocale;
  }

  @Override
  public String getUaLocation() {
    return uaLocation;
  }

  @Override
  public String getUaReferer() {
    return uaReferer;
  }

  /**
   * These setters override IEvent, so code that holds only the interface can fill in an event.
   */
  @Override
  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  @Override
  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  @Override
  public void setIngestOrigin(String ingestOrigin) {
    this.ingestOrigin = ingestOrigin;
  }

  @Override
  public void setIngestReferer(String ingestReferer) {
    this.ingestReferer = ingestReferer;
  }

  @Override
  public void setIngestTs(int ingestTs) {
    this.ingestTs = ingestTs;
  }

  @Override
  public void setIngestTsMs(int ingestTsMs) {
    this.ingestTsMs = ingestTsMs;
  }

  @Override
  public void setIngestUseragent(String ingestUseragent) {
    this.ingestUseragent = ingestUseragent;
  }

  @Override
  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  @Override
  public void setTs(int ts) {
    this.ts = ts;
  }

  @Override
  public void setTsMs(int tsMs) {
    this.tsMs = tsMs;
  }

  @Override
  public void setUaLocale(String uaLocale) {
    this.uaLocale = uaLocale;
  }

  @Override
  public void setUaLocation(String uaLocation) {
    this.uaLocation = uaLocation;
  }

  @Override
  public void setUaReferer(String uaReferer) {
    this.uaReferer = uaReferer;
  }
}
