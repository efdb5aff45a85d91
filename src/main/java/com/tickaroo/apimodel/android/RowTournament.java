/*
 * Row item with no fields of its own; the constructor only writes TypeName into the inherited
 * _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IRowTournament;

/** Model class for "Tik::ApiModel::RowTournament". */
public class RowTournament extends AbstractRowItem implements IRowTournament {

  public static final String TypeName = "Tik::ApiModel::RowTournament";

  public RowTournament() {
    _type = TypeName;
  }
}
