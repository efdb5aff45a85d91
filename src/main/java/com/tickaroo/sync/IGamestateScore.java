/*
 * Declares the keys home_score, away_score and tiebreak_score. The two scores are ints and the
 * tiebreak is an IScore, and GamestateScore implements them.
 */
package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.scoreinfo.IScore;

/** Model interface of GamestateScore. */
@JsType
public interface IGamestateScore extends IWriteModel {

    @JsProperty("home_score")
    int getHomeScore();
    @JsProperty("home_score")
    void setHomeScore(int homeScore);

    @JsProperty("away_score")
    int getAwayScore();
    @JsProperty("away_score")
    void setAwayScore(int awayScore);

    @JsProperty("tiebreak_score")
    IScore getTiebreakScore();
    @JsProperty("tiebreak_score")
    void setTiebreakScore(IScore tiebreakScore);
}
