/*
 * Ranked variant of the game state model; it adds nothing to the inherited fields and reports
 * IRankedGameStateInfo from tikNativeInterface.
 */
package com.tickaroo.sync.gamestateinfo;

/** Sync model RankedGameStateInfo. */
public class RankedGameStateInfo extends BasicGameStateInfo implements IRankedGameStateInfo {

    public RankedGameStateInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IRankedGameStateInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::GameStateInfo::RankedGameStateInfo";
    }
}
