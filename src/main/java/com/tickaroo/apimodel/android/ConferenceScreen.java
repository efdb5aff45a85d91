/*
 * A Screen subtype without own state. The assignment follows the implicit super() call, so
 * TypeName is the final _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IConferenceScreen;

/** Model class for "Tik::ApiModel::ConferenceScreen". */
public class ConferenceScreen extends Screen implements IConferenceScreen {

  public static final String TypeName = "Tik::ApiModel::ConferenceScreen";

  public ConferenceScreen() {
    _type = TypeName;
  }
}
