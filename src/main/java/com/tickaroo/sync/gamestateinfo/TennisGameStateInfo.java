/*
 * Tennis variant of the game state model; it adds nothing to the inherited fields and reports
 * ITennisGameStateInfo from tikNativeInterface.
 */
package com.tickaroo.sync.gamestateinfo;

/** Sync model TennisGameStateInfo. */
public class TennisGameStateInfo extends BasicGameStateInfo implements ITennisGameStateInfo {

    public TennisGameStateInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITennisGameStateInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::GameStateInfo::TennisGameStateInfo";
    }
}
