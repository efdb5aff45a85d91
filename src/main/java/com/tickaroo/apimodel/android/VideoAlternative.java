/*
 * An ApiObject subtype without fields; construction stores TypeName in the _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IVideoAlternative;

/** Model class for "Tik::ApiModel::VideoAlternative". */
public class VideoAlternative extends ApiObject implements IVideoAlternative {

  public static final String TypeName = "Tik::ApiModel::VideoAlternative";

  public VideoAlternative() {
    _type = TypeName;
  }
}
