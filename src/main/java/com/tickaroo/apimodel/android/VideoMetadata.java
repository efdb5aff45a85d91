/*
 * Holds no data of its own; the constructor only sets the inherited _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IVideoMetadata;

/** Model class for "Tik::ApiModel::VideoMetadata". */
public class VideoMetadata extends ApiObject implements IVideoMetadata {

  public static final String TypeName = "Tik::ApiModel::VideoMetadata";

  public VideoMetadata() {
    _type = TypeName;
  }
}
