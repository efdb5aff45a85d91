/*
 * Adds no fields to its reference base; the constructor only writes the type tag.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ILiveRef;

/** Model class for "Tik::ApiModel::LiveRef". */
public class LiveRef extends AbstractRef implements ILiveRef {

  public static final String TypeName = "Tik::ApiModel::LiveRef";

  public LiveRef() {
    _type = TypeName;
  }
}
