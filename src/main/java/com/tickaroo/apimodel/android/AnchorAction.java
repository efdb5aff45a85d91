/*
 * Action naming an anchor string; the field is written under "anchor" and counts in both equals
 * and hashCode.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAnchorAction;

/** Model class for "Tik::ApiModel::AnchorAction". */
public class AnchorAction extends AbstractAction implements IAnchorAction {

  public static final String TypeName = "Tik::ApiModel::AnchorAction";

  private String anchor;

  public AnchorAction() {
    _type = TypeName;
  }

  @Override
  public String getAnchor() {
    return anchor;
  }

  public void setAnchor(String anchor) {
    this.anchor = anchor;
  }
}
