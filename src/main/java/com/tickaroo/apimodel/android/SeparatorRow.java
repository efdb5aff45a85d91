/*
 * A row carrying an array of appearance strings, tagged with its type string on construction.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISeparatorRow;

/** Model class for "Tik::ApiModel::SeparatorRow". */
public class SeparatorRow extends AbstractRow implements ISeparatorRow {

  public static final String TypeName = "Tik::ApiModel::SeparatorRow";

  private String[] appearance;

  public SeparatorRow() {
    _type = TypeName;
  }

  @Override
  public String[] getAppearance() {
    return appearance;
  }

  /**
   * Keeps the caller's array reference rather than a copy.
   */
  public void setAppearance(String[] appearance) {
    this.appearance = appearance;
  }
}
