/*
 * Screen that adds a scoreboard and a version string, both of which can be replaced through
 * setters.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TickerShowScreen. */
public interface ITickerShowScreen extends IScreen {
  IAbstractScoreboard getScoreboard();

  void setScoreboard(IAbstractScoreboard scoreboard);

  String getVersion();

  void setVersion(String version);
}
