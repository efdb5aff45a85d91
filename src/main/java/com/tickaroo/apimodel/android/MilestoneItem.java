/*
 * A row item holding a headline, a reference and a state; MilestoneRow keeps an array of these.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IAbstractState;
import com.tickaroo.apimodel.IMilestoneItem;

/** Model class for "Tik::ApiModel::MilestoneItem". */
public class MilestoneItem extends AbstractRowItem implements IMilestoneItem {

  public static final String TypeName = "Tik::ApiModel::MilestoneItem";

  private String headline;
  /**
   * Both ref and state are typed by interfaces, so any reference or state kind can be stored; this
   * class never reads them itself.
   */
  private IAbstractRef ref;
  private IAbstractState state;

  public MilestoneItem() {
    _type = TypeName;
  }

  @Override
  public String getHeadline() {
    return headline;
  }

  @Override
  public IAbstractRef getRef() {
    return ref;
  }

  @Override
  public IAbstractState getState() {
    return state;
  }

  public void setHeadline(String headline) {
    this.headline = headline;
  }

  public void setRef(IAbstractRef ref) {
    this.ref = ref;
  }

  public void setState(IAbstractState state) {
    this.state = state;
  }
}
