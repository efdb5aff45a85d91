/*
 * Reference to a media slideshow, holding a media id plus a refid and reftype string pair; all
 * three are stored and returned unchanged, and nothing ties reftype to refid.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IReporterMediaSlideshowRef;

/** Model class for "Tik::ApiModel::ReporterMediaSlideshowRef". */
public class ReporterMediaSlideshowRef extends AbstractRef implements IReporterMediaSlideshowRef {

  public static final String TypeName = "Tik::ApiModel::ReporterMediaSlideshowRef";

  private String mediaId;
  private String refid;
  private String reftype;

  public ReporterMediaSlideshowRef() {
    _type = TypeName;
  }

  @Override
  public String getMediaId() {
    return mediaId;
  }

  @Override
  public String getRefid() {
    return refid;
  }

  @Override
  public String getReftype() {
    return reftype;
  }

  public void setMediaId(String mediaId) {
    this.mediaId = mediaId;
  }

  public void setRefid(String refid) {
    this.refid = refid;
  }

  public void setReftype(String reftype) {
    this.reftype = reftype;
  }
}
