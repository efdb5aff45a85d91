/*
 * A scoreboard holding affiliations, three separate score lists, a reference and a long startsAt,
 * on top of its scoreboard base. Every field is set independently through its own setter, and
 * nothing here keeps the score lists in step or in any order.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IAffiliation;
import com.tickaroo.apimodel.IMultiScoreboard;
import com.tickaroo.apimodel.IScore;

/** Model class for "Tik::ApiModel::MultiScoreboard". */
public class MultiScoreboard extends AbstractScoreboard implements IMultiScoreboard {

  public static final String TypeName = "Tik::ApiModel::MultiScoreboard";

  private IAffiliation[] affiliations;
  /**
   * extraScores, gamestateScores and playByPlayScores are separate arrays kept by reference, each
   * null until set, so an empty array and null are distinct cases.
   */
  private IScore[] extraScores;
  private IScore[] gamestateScores;
  private IScore[] playByPlayScores;
  private IAbstractRef ref;
  /**
   * A primitive long, so it reads 0 until setStartsAt runs; no unit or range is enforced here.
   */
  private long startsAt;

  public MultiScoreboard() {
    _type = TypeName;
  }

  @Override
  public IAffiliation[] getAffiliations() {
    return affiliations;
  }

  public IScore[] getExtraScores() {
    return extraScores;
  }

  @Override
  public IScore[] getGamestateScores() {
    return gamestateScores;
  }

  public IScore[] getPlayByPlayScores() {
    return playByPlayScores;
  }

  @Override
  public IAbstractRef getRef() {
    return ref;
  }

  @Override
  public long getStartsAt() {
    return startsAt;
  }

  public void setAffiliations(IAffiliation[] affiliations) {
    this.affiliations = affiliations;
  }

  public void setExtraScores(IScore[] extraScores) {
    this.extraScores = extraScores;
  }

  public void setGamestateScores(IScore[] gamestateScores) {
    this.gamestateScores = gamestateScores;
  }

  public void setPlayByPlayScores(IScore[] playByPlayScores) {
    this.playByPlayScores = playByPlayScores;
  }

  public void setRef(IAbstractRef ref) {
    this.ref = ref;
  }

  public void setStartsAt(long startsAt) {
    this.startsAt = startsAt;
  }
}
