/*
 * Implements IIndividualMatch as a write model whose fields hold the concrete model types while
 * every accessor takes or returns interfaces. Single values cross that boundary through the
 * inherited convertTypeToInterface and convertInterfaceToType; arrays go through the Array
 * variants, which are told the array class to produce, the interface array on get and the concrete
 * array on set. Getter and setter of one property always read and write the same field.
 */
package com.tickaroo.sync.scoreinfo;

import com.tickaroo.sync.GamestateScore;
import com.tickaroo.sync.IGamestateScore;
import com.tickaroo.sync.WriteModel;
import com.tickaroo.sync.gamestateinfo.BasicGameStateInfo;
import com.tickaroo.sync.gamestateinfo.IBasicGameStateInfo;
import com.tickaroo.sync.lineupinfo.ILineupPosition;
import com.tickaroo.sync.lineupinfo.LineupPosition;

/** Sync model IndividualMatch. */
public class IndividualMatch extends WriteModel implements IIndividualMatch {

    private String local_id;
    private BasicGameStateInfo state_info;
    private GamestateScore[] scores;
    private Score tiebreak_score;
    private LineupPosition[] home_lineup;
    private LineupPosition[] away_lineup;

    public IndividualMatch() {
        super();
    }

    @Override
    public String getLocalId() {
        return convertTypeToInterface(local_id);
    }

    @Override
    public void setLocalId(String localId) {
        this.local_id = convertInterfaceToType(localId);
    }

    @Override
    public IBasicGameStateInfo getStateInfo() {
        return convertTypeToInterface(state_info);
    }

    @Override
    public void setStateInfo(IBasicGameStateInfo stateInfo) {
        this.state_info = convertInterfaceToType(stateInfo);
    }

    @Override
    public IGamestateScore[] getScores() {
        // Asks for IGamestateScore[] so the result has the exact array type the interface
        // declares.
        return convertTypeToInterfaceArray(scores, IGamestateScore[].class);
    }

    @Override
    public void setScores(IGamestateScore[] scores) {
        // The incoming interface array is converted into a GamestateScore[] before it is stored.
        this.scores = convertInterfaceToTypeArray(scores, GamestateScore[].class);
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
    public ILineupPosition[] getHomeLineup() {
        // Both lineups use the same pair of array classes, LineupPosition[] stored and
        // ILineupPosition[] returned.
        return convertTypeToInterfaceArray(home_lineup, ILineupPosition[].class);
    }

    @Override
    public void setHomeLineup(ILineupPosition[] homeLineup) {
        this.home_lineup = convertInterfaceToTypeArray(homeLineup, LineupPosition[].class);
    }

    @Override
    public ILineupPosition[] getAwayLineup() {
        return convertTypeToInterfaceArray(away_lineup, ILineupPosition[].class);
    }

    @Override
    public void setAwayLineup(ILineupPosition[] awayLineup) {
        this.away_lineup = convertInterfaceToTypeArray(awayLineup, LineupPosition[].class);
    }

    /**
     * Returns IIndividualMatch, the interface whose property names these fields follow.
     */
    @Override
    public Class tikNativeInterface() {
        return IIndividualMatch.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::IndividualMatch";
    }
}
