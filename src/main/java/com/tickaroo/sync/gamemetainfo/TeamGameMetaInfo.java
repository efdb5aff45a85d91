/*
 * Sync model holding a home and an away Team. The setters take ITeam and store the concrete Team
 * through the inherited conversion helper, and the getters convert back, so callers only deal in
 * interfaces.
 */
package com.tickaroo.sync.gamemetainfo;

import com.tickaroo.sync.ITeam;
import com.tickaroo.sync.Team;

/** Sync model TeamGameMetaInfo. */
public class TeamGameMetaInfo extends BasicGameMetaInfo implements ITeamGameMetaInfo {

    /**
     * Both fields hold the concrete Team type, and their names match the JavaScript property names
     * declared in ITeamGameMetaInfo.
     */
    private Team home_team;
    private Team away_team;

    public TeamGameMetaInfo() {
        super();
    }

    @Override
    public ITeam getHomeTeam() {
        // The stored Team is passed back through convertTypeToInterface rather than returned
        // directly.
        return convertTypeToInterface(home_team);
    }

    @Override
    public void setHomeTeam(ITeam homeTeam) {
        this.home_team = convertInterfaceToType(homeTeam);
    }

    @Override
    public ITeam getAwayTeam() {
        return convertTypeToInterface(away_team);
    }

    @Override
    public void setAwayTeam(ITeam awayTeam) {
        this.away_team = convertInterfaceToType(awayTeam);
    }

    @Override
    public Class tikNativeInterface() {
        return ITeamGameMetaInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::GameMetaInfo::TeamGameMetaInfo";
    }
}
