/*
 * A screen that adds a scoreboard and a version string; unlike most models here, both setters
 * override interface methods, so code holding only an ITickerShowScreen can replace either value.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractScoreboard;
import com.tickaroo.apimodel.ITickerShowScreen;

/** Model class for "Tik::ApiModel::TickerShowScreen". */
public class TickerShowScreen extends Screen implements ITickerShowScreen {

  public static final String TypeName = "Tik::ApiModel::TickerShowScreen";

  /**
   * Both fields start as null; setScoreboard and setVersion store exactly what they receive, with
   * no checks.
   */
  private IAbstractScoreboard scoreboard;
  private String version;

  public TickerShowScreen() {
    _type = TypeName;
  }

  @Override
  public IAbstractScoreboard getScoreboard() {
    return scoreboard;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public void setScoreboard(IAbstractScoreboard scoreboard) {
    this.scoreboard = scoreboard;
  }

  @Override
  public void setVersion(String version) {
    this.version = version;
  }
}
