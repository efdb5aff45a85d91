/*
 * Scoreboard with a single main score and a long start time.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SimpleScoreboard. */
public interface ISimpleScoreboard extends IAbstractScoreboard {
  IScore getMainScore();

  long getStartsAt();
}
