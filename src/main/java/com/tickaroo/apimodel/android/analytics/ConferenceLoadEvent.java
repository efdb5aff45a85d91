/*
 * Event with no extra fields; Event's constructor first sets _type to the Event name, and this
 * constructor then replaces it with TypeName.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.IConferenceLoadEvent;

/** Model class for "Tik::ApiModel::Analytics::ConferenceLoadEvent". */
public class ConferenceLoadEvent extends Event implements IConferenceLoadEvent {

  public static final String TypeName = "Tik::ApiModel::Analytics::ConferenceLoadEvent";

  public ConferenceLoadEvent() {
    _type = TypeName;
  }
}
