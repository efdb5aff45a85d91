/*
 * A config object without fields of its own. The constructor only stamps the inherited _type with
 * TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IConferenceConfig;

/** Model class for "Tik::ApiModel::ConferenceConfig". */
public class ConferenceConfig extends ApiObject implements IConferenceConfig {

  public static final String TypeName = "Tik::ApiModel::ConferenceConfig";

  public ConferenceConfig() {
    _type = TypeName;
  }
}
