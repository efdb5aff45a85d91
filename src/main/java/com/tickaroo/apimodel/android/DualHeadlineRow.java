/*
 * A row with two independent title strings, each stored and returned unchanged. The constructor
 * tags the row with TypeName in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IDualHeadlineRow;

/** Model class for "Tik::ApiModel::DualHeadlineRow". */
public class DualHeadlineRow extends AbstractRow implements IDualHeadlineRow {

  public static final String TypeName = "Tik::ApiModel::DualHeadlineRow";

  /**
   * The two titles are set separately, so one may be null while the other holds text. Nothing here
   * links or checks them.
   */
  private String title1;
  private String title2;

  public DualHeadlineRow() {
    _type = TypeName;
  }

  @Override
  public String getTitle1() {
    return title1;
  }

  @Override
  public String getTitle2() {
    return title2;
  }

  public void setTitle1(String title1) {
    this.title1 = title1;
  }

  public void setTitle2(String title2) {
    this.title2 = title2;
  }
}
