/*
 * The contract a game state keeps, so that screens can show its title and phase and move to the
 * next state whenever new state info for a game arrives.
 */
package com.tickaroo.rubik.games;

import com.tickaroo.apimodel.ActiveState;
import com.tickaroo.rubik.IRubikEnvironment;
import com.tickaroo.sync.IGame;
import com.tickaroo.sync.gamestateinfo.IBasicGameStateInfo;

/** A state of a game (e.g. a round), with its id, phase and title. */
public interface IGameState {
    int getId();

    ActiveState getActiveState();

    String getTitle(IRubikEnvironment env);

    /** The state the given state info describes, based on this state (e.g. with its recurrence). */
    IGameState deriveState(IRubikEnvironment env, IGame game, IBasicGameStateInfo info);
}
