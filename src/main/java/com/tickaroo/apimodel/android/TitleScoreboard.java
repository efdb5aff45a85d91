/*
 * Extends MultiScoreboard with no new fields; its constructor assigns this class's TypeName to
 * _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITitleScoreboard;

/** Model class for "Tik::ApiModel::TitleScoreboard". */
public class TitleScoreboard extends MultiScoreboard implements ITitleScoreboard {

  public static final String TypeName = "Tik::ApiModel::TitleScoreboard";

  public TitleScoreboard() {
    _type = TypeName;
  }
}
