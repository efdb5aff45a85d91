/*
 * An ApiObject subtype without fields; construction only sets _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITournament;

/** Model class for "Tik::ApiModel::Tournament". */
public class Tournament extends ApiObject implements ITournament {

  public static final String TypeName = "Tik::ApiModel::Tournament";

  public Tournament() {
    _type = TypeName;
  }
}
