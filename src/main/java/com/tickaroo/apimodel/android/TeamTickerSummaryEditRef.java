/*
 * An edit-reference with no fields of its own, built on AbstractEditRef; its constructor assigns
 * this class's TypeName to the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeamTickerSummaryEditRef;

/** Model class for "Tik::ApiModel::TeamTickerSummaryEditRef". */
public class TeamTickerSummaryEditRef extends AbstractEditRef implements ITeamTickerSummaryEditRef {

  public static final String TypeName = "Tik::ApiModel::TeamTickerSummaryEditRef";

  public TeamTickerSummaryEditRef() {
    _type = TypeName;
  }
}
