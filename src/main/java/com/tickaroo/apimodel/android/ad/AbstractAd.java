/*
 * A base ad model holding a probability and a trackable action; its subclasses AbstractVideoAd and
 * AdbutlerAd add only their own type names.
 */
package com.tickaroo.apimodel.android.ad;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.ad.IAbstractAd;
import com.tickaroo.apimodel.android.ApiObject;

/** Model class for "Tik::ApiModel::Ad::AbstractAd". */
public class AbstractAd extends ApiObject implements IAbstractAd {

  public static final String TypeName = "Tik::ApiModel::Ad::AbstractAd";

  /**
   * An int that defaults to 0; the code sets no range or scale for it and does not read it within
   * this class.
   */
  private int probability;
  /**
   * Null until setTrackable is called; any IAbstractAction implementation can be stored.
   */
  private IAbstractAction trackable;

  public AbstractAd() {
    _type = TypeName;
  }

  @Override
  public int getProbability() {
    return probability;
  }

  @Override
  public IAbstractAction getTrackable() {
    return trackable;
  }

  public void setProbability(int probability) {
    this.probability = probability;
  }

  public void setTrackable(IAbstractAction trackable) {
    this.trackable = trackable;
  }
}
