/*
 * Mutable base contract for analytics events: every event subtype here inherits these paired
 * getters and setters for client, device, session, ingest and user-agent fields.
 */
package com.tickaroo.apimodel.analytics;

import com.tickaroo.apimodel.IApiObject;

/** API model type Tik::ApiModel::Analytics::Event. */
public interface IEvent extends IApiObject {
  String getClientId();

  void setClientId(String clientId);

  String getDeviceId();

  void setDeviceId(String deviceId);

  String getIngestOrigin();

  void setIngestOrigin(String ingestOrigin);

  String getIngestReferer();

  void setIngestReferer(String ingestReferer);

  /**
   * Ingest timestamps are int-typed, as are the ts and tsMs pair further down, so implementations
   * must fit values into 32 bits.
   */
  int getIngestTs();

  void setIngestTs(int ingestTs);

  int getIngestTsMs();

  void setIngestTsMs(int ingestTsMs);

  String getIngestUseragent();

  void setIngestUseragent(String ingestUseragent);

  String getSessionId();

  void setSessionId(String sessionId);

  int getTs();

  void setTs(int ts);

  int getTsMs();

  void setTsMs(int tsMs);

  String getUaLocale();

  void setUaLocale(String uaLocale);

  String getUaLocation();

  void setUaLocation(String uaLocation);

  String getUaReferer();

  void setUaReferer(String uaReferer);
}
