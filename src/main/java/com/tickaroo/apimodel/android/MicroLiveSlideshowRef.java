/*
 * Unlike MediaSlideshowRef, it carries no ids of its own; the constructor only sets the type tag.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMicroLiveSlideshowRef;

/** Model class for "Tik::ApiModel::MicroLiveSlideshowRef". */
public class MicroLiveSlideshowRef extends AbstractRef implements IMicroLiveSlideshowRef {

  public static final String TypeName = "Tik::ApiModel::MicroLiveSlideshowRef";

  public MicroLiveSlideshowRef() {
    _type = TypeName;
  }
}
