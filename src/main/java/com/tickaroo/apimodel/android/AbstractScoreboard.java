/*
 * Scoreboard model holding two opponents with their scores as strings, plus main scores, state,
 * owner, menu, group and title. ApiObject handles parsing and writing. The JSON keys match the
 * field names exactly, except "mainScores", which jsonKey writes as "main_scores".
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractScoreboard;
import com.tickaroo.apimodel.IAbstractState;
import com.tickaroo.apimodel.IMenu;
import com.tickaroo.apimodel.IOpponent;
import com.tickaroo.apimodel.IOwner;
import com.tickaroo.apimodel.IScore;

/** Model class for "Tik::ApiModel::AbstractScoreboard". */
public class AbstractScoreboard extends ApiObject implements IAbstractScoreboard {

  public static final String TypeName = "Tik::ApiModel::AbstractScoreboard";

  private String group;
  /**
   * A parsed array drops elements that are null or are not IScore instances; deepCopy copies each
   * element.
   */
  private IScore[] mainScores;
  private IMenu menu;
  private IOpponent opponent1;
  private IOpponent opponent2;
  private IOwner owner;
  /**
   * The scores are strings, so they are mixed into hashCode, while the opponent models take part
   * only in equals.
   */
  private String score1;
  private String score2;
  /**
   * Typed as the IAbstractState interface, so parsing accepts any state subclass instance, such as
   * a ColToggleState.
   */
  private IAbstractState state;
  private String title;

  public AbstractScoreboard() {
    _type = TypeName;
  }

  @Override
  public String getGroup() {
    return group;
  }

  @Override
  public IScore[] getMainScores() {
    return mainScores;
  }

  @Override
  public IMenu getMenu() {
    return menu;
  }

  @Override
  public IOpponent getOpponent1() {
    return opponent1;
  }

  @Override
  public IOpponent getOpponent2() {
    return opponent2;
  }

  @Override
  public IOwner getOwner() {
    return owner;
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
  public IAbstractState getState() {
    return state;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setGroup(String group) {
    this.group = group;
  }

  public void setMainScores(IScore[] mainScores) {
    this.mainScores = mainScores;
  }

  @Override
  public void setMenu(IMenu menu) {
    this.menu = menu;
  }

  public void setOpponent1(IOpponent opponent1) {
    this.opponent1 = opponent1;
  }

  public void setOpponent2(IOpponent opponent2) {
    this.opponent2 = opponent2;
  }

  public void setOwner(IOwner owner) {
    this.owner = owner;
  }

  public void setScore1(String score1) {
    this.score1 = score1;
  }

  public void setScore2(String score2) {
    this.score2 = score2;
  }

  public void setState(IAbstractState state) {
    this.state = state;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
