/*
 * A scoreboard holding one main IScore and a start value, tagged with its type string in the
 * inherited _type on construction.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IScore;
import com.tickaroo.apimodel.ISimpleScoreboard;

/** Model class for "Tik::ApiModel::SimpleScoreboard". */
public class SimpleScoreboard extends AbstractScoreboard implements ISimpleScoreboard {

  public static final String TypeName = "Tik::ApiModel::SimpleScoreboard";

  private IScore mainScore;
  /**
   * A primitive long, so an unset start reads as 0 rather than null and cannot be told apart from
   * an explicit 0.
   */
  private long startsAt;

  public SimpleScoreboard() {
    _type = TypeName;
  }

  @Override
  public IScore getMainScore() {
    return mainScore;
  }

  @Override
  public long getStartsAt() {
    return startsAt;
  }

  public void setMainScore(IScore mainScore) {
    this.mainScore = mainScore;
  }

  public void setStartsAt(long startsAt) {
    this.startsAt = startsAt;
  }
}
