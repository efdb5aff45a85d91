/*
 * A row type that adds no fields to AbstractRow; its constructor assigns TypeName to the inherited
 * _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITitleScoreRow;

/** Model class for "Tik::ApiModel::TitleScoreRow". */
public class TitleScoreRow extends AbstractRow implements ITitleScoreRow {

  public static final String TypeName = "Tik::ApiModel::TitleScoreRow";

  public TitleScoreRow() {
    _type = TypeName;
  }
}
