/*
 * Declares no fields; the constructor just writes this class's TypeName into the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMediaMetadata;

/** Model class for "Tik::ApiModel::MediaMetadata". */
public class MediaMetadata extends ApiObject implements IMediaMetadata {

  public static final String TypeName = "Tik::ApiModel::MediaMetadata";

  public MediaMetadata() {
    _type = TypeName;
  }
}
