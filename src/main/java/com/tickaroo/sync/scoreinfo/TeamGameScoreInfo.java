/*
 * Extends BasicScoreInfo without adding fields; it reports ITeamGameScoreInfo as its interface
 * class and Tik::Model::ScoreInfo::TeamGameScoreInfo as its qualified type name.
 */
package com.tickaroo.sync.scoreinfo;

/** Sync model TeamGameScoreInfo. */
public class TeamGameScoreInfo extends BasicScoreInfo implements ITeamGameScoreInfo {

    public TeamGameScoreInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITeamGameScoreInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::TeamGameScoreInfo";
    }
}
