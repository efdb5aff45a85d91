/*
 * Holds one score entry, made of two score strings, a title and an active flag, with the type
 * string written into the inherited _type on construction.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IScore;

/** Model class for "Tik::ApiModel::Score". */
public class Score extends ApiObject implements IScore {

  public static final String TypeName = "Tik::ApiModel::Score";

  private boolean active;
  /**
   * Scores are kept as strings, so nothing here parses, compares or adds them; both are null until
   * set, and active is false until set.
   */
  private String score1;
  private String score2;
  private String title;

  public Score() {
    _type = TypeName;
  }

  @Override
  public boolean getActive() {
    return active;
  }

  @Override
  public String getScore1() {
    return score1;
  }

  @Override
  public String getScore2() {
    return score2;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public void setScore1(String score1) {
    this.score1 = score1;
  }

  public void setScore2(String score2) {
    this.score2 = score2;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
