/*
 * Baseball variant of the game state model that inherits gamestate and recurrence unchanged and
 * only overrides tikNativeInterface to report IBaseballGameStateInfo.
 */
package com.tickaroo.sync.gamestateinfo;

/** Sync model BaseballGameStateInfo. */
public class BaseballGameStateInfo extends BasicGameStateInfo implements IBaseballGameStateInfo {

    public BaseballGameStateInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IBaseballGameStateInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::GameStateInfo::BaseballGameStateInfo";
    }
}
