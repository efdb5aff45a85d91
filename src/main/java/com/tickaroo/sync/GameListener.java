/*
 * Api.getGame calls one of these two for each request, with either the game or an Error.
 */
package com.tickaroo.sync;

/** Receives the result of {@link IApi#getGame}. */
public interface GameListener {

    void onGameLoad(IGame game);

    void onError(Error error);
}
