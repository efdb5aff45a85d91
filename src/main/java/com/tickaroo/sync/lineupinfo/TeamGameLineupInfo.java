/*
 * Team game variant of the lineup info model, adding nothing to BasicLineupInfo except reporting
 * ITeamGameLineupInfo from tikNativeInterface.
 */
package com.tickaroo.sync.lineupinfo;

/** Sync model TeamGameLineupInfo. */
public class TeamGameLineupInfo extends BasicLineupInfo implements ITeamGameLineupInfo {

    public TeamGameLineupInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITeamGameLineupInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::LineupInfo::TeamGameLineupInfo";
    }
}
