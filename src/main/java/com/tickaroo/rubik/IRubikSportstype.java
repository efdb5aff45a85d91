/*
 * RubikSportstype is the shared base; titles take the environment, while getId and getIcon do not.
 */
package com.tickaroo.rubik;

import com.tickaroo.rubik.games.IGameState;
import com.tickaroo.sync.IGame;

/** A sport a ticker can be created for. */
public interface IRubikSportstype {
    String getId();

    String getIcon();

    String getTitle(IRubikEnvironment environment);

    IGameState getMainGameState(IRubikEnvironment environment, IGame game);
}
