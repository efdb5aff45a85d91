/*
 * Base sync model for game state info, holding two int values, gamestate and recurrence, that
 * every subclass inherits unchanged. Each getter and setter passes its value through the inherited
 * WriteModel conversion helpers, and tikNativeInterface reports IBasicGameStateInfo unless a
 * subclass overrides it.
 */
package com.tickaroo.sync.gamestateinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model BasicGameStateInfo. */
public class BasicGameStateInfo extends WriteModel implements IBasicGameStateInfo {

    /**
     * Both fields read as 0 until a setter runs, because Java ints default to zero.
     */
    private int gamestate;
    private int recurrence;

    public BasicGameStateInfo() {
        super();
    }

    @Override
    public int getGamestate() {
        return convertTypeToInterface(gamestate);
    }

    @Override
    public void setGamestate(int gamestate) {
        this.gamestate = convertInterfaceToType(gamestate);
    }

    @Override
    public int getRecurrence() {
        return convertTypeToInterface(recurrence);
    }

    @Override
    public void setRecurrence(int recurrence) {
        this.recurrence = convertInterfaceToType(recurrence);
    }

    @Override
    public Class tikNativeInterface() {
        // Subclasses override this so that each one reports its own, more specific interface.
        return IBasicGameStateInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::GameStateInfo::BasicGameStateInfo";
    }
}
