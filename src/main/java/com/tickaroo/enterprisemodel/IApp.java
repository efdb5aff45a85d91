/*
 * Enterprise app model adding the backend id, a screen config, a tracking switch and default push
 * channels, each read from the snake_case JSON property named in its annotation.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

/** The app configuration the enterprise backend serves. */
@JsType
public interface IApp extends com.tickaroo.apimodel.IApp, IModel {

  @JsProperty("_id")
  String get_id();

  @JsProperty("config")
  com.tickaroo.apimodel.IScreenConfig getConfig();

  @JsProperty("tracking_at_internet_active")
  boolean getTrackingAtInternetActive();

  @JsProperty("default_push_channels")
  String[] getDefaultPushChannels();
}
