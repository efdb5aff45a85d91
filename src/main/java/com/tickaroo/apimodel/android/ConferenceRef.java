/*
 * A reference subtype without own state. The constructor does nothing except set the inherited
 * _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IConferenceRef;

/** Model class for "Tik::ApiModel::ConferenceRef". */
public class ConferenceRef extends AbstractRef implements IConferenceRef {

  public static final String TypeName = "Tik::ApiModel::ConferenceRef";

  public ConferenceRef() {
    _type = TypeName;
  }
}
