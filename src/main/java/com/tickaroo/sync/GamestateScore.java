/*
 * Score model with home and away ints and a tiebreak Score. The field names match the keys
 * declared in IGamestateScore.
 */
package com.tickaroo.sync;

import com.tickaroo.sync.scoreinfo.IScore;
import com.tickaroo.sync.scoreinfo.Score;

/** Sync model GamestateScore. */
public class GamestateScore extends WriteModel implements IGamestateScore {

    /**
     * The int scores are 0 until set, and tiebreak_score is null until set. All accessors go
     * through the WriteModel conversion helpers.
     */
    private int home_score;
    private int away_score;
    /**
     * The field holds the concrete Score class, while the accessors take and return IScore.
     */
    private Score tiebreak_score;

    public GamestateScore() {
        super();
    }

    @Override
    public int getHomeScore() {
        return convertTypeToInterface(home_score);
    }

    @Override
    public void setHomeScore(int homeScore) {
        this.home_score = convertInterfaceToType(homeScore);
    }

    @Override
    public int getAwayScore() {
        return convertTypeToInterface(away_score);
    }

    @Override
    public void setAwayScore(int awayScore) {
        this.away_score = convertInterfaceToType(awayScore);
    }

    @Override
    public IScore getTiebreakScore() {
        return convertTypeToInterface(tiebreak_score);
    }

    @Override
    public void setTiebreakScore(IScore tiebreakScore) {
        this.tiebreak_score = convertInterfaceToType(tiebreakScore);
    }

    @Override
    public Class tikNativeInterface() {
        return IGamestateScore.class;
    }

    private String tikCPPType() {
        return "Tik::Model::GamestateScore";
    }
}
