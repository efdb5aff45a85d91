/*
 * Holds a score as two ints, home and away, read and written through the inherited conversion
 * helpers. Being primitive fields, both are 0 until a setter runs, so a new Score reads 0 to 0.
 */
package com.tickaroo.sync.scoreinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model Score. */
public class Score extends WriteModel implements IScore {

    /**
     * Named after the home_score and away_score properties of IScore.
     */
    private int home_score;
    private int away_score;

    public Score() {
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
    public Class tikNativeInterface() {
        return IScore.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::Score";
    }
}
