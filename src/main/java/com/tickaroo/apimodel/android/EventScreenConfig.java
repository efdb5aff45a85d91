/*
 * A screen config object with no fields of its own. The constructor only sets the inherited _type
 * to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IEventScreenConfig;

/** Model class for "Tik::ApiModel::EventScreenConfig". */
public class EventScreenConfig extends ApiObject implements IEventScreenConfig {

  public static final String TypeName = "Tik::ApiModel::EventScreenConfig";

  public EventScreenConfig() {
    _type = TypeName;
  }
}
