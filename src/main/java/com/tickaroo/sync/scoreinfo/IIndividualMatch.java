/*
 * Declares one individual match for use from JavaScript: each getter and setter pair is bound
 * through @JsProperty to a single snake_case property, such as local_id, so script code reads and
 * writes it as a plain field. A match holds a local id, a game state info, an array of game state
 * scores, one tiebreak score and the home and away lineups, each lineup an array of lineup
 * positions.
 */
package com.tickaroo.sync.scoreinfo;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IGamestateScore;
import com.tickaroo.sync.IWriteModel;
import com.tickaroo.sync.gamestateinfo.IBasicGameStateInfo;
import com.tickaroo.sync.lineupinfo.ILineupPosition;

/** Model interface of IndividualMatch. */
@JsType
public interface IIndividualMatch extends IWriteModel {

    @JsProperty("local_id")
    String getLocalId();
    @JsProperty("local_id")
    void setLocalId(String localId);

    @JsProperty("state_info")
    IBasicGameStateInfo getStateInfo();
    @JsProperty("state_info")
    void setStateInfo(IBasicGameStateInfo stateInfo);

    @JsProperty("scores")
    IGamestateScore[] getScores();
    @JsProperty("scores")
    void setScores(IGamestateScore[] scores);

    @JsProperty("tiebreak_score")
    IScore getTiebreakScore();
    @JsProperty("tiebreak_score")
    void setTiebreakScore(IScore tiebreakScore);

    @JsProperty("home_lineup")
    ILineupPosition[] getHomeLineup();
    @JsProperty("home_lineup")
    void setHomeLineup(ILineupPosition[] homeLineup);

    @JsProperty("away_lineup")
    ILineupPosition[] getAwayLineup();
    @JsProperty("away_lineup")
    void setAwayLineup(ILineupPosition[] awayLineup);
}
