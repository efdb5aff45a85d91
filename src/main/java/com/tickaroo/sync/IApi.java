/*
 * Contract that Api implements: getGame answers through a GameListener, and the object methods
 * convert models to and from JSON.
 */
package com.tickaroo.sync;

/** The game manager: loads games, decodes and encodes sync models, pauses and resumes syncing. */
public interface IApi {

    void getGame(String gameId, GameListener listener);

    <T> T deserializeObject(String json, Class<T> type);

    String serializeObject(INativeObject object);

    void pauseSync();

    void resumeSync();
}
