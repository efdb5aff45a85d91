/*
 * Time-based variant of the game state model that keeps the inherited fields as they are and
 * reports ITimeBasedGameStateInfo from tikNativeInterface.
 */
package com.tickaroo.sync.gamestateinfo;

/** Sync model TimeBasedGameStateInfo. */
public class TimeBasedGameStateInfo extends BasicGameStateInfo implements ITimeBasedGameStateInfo {

    public TimeBasedGameStateInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITimeBasedGameStateInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::GameStateInfo::TimeBasedGameStateInfo";
    }
}
