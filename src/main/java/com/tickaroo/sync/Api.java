/*
 * Keeps decoded games in a map keyed by game id and answers getGame from that map. A missing game
 * is fetched through the GameLoader, then decoded, stored and handed to the listener. Every map
 * access locks on the map itself, and listeners are called outside that lock. pauseSync and
 * resumeSync share the syncPaused flag: a resume that follows a pause empties the map. JSON
 * conversion in both directions goes through SyncJson, and null passes straight through.
 */
package com.tickaroo.sync;

import com.tickaroo.sync.api.IGameShowResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Game manager. Holds loaded games by id and fetches missing ones through its {@link GameLoader}
 * (the backend over HTTP); media go to S3 through {@link #getMediaUploader()}.
 */
public class Api implements IApi {

    /** Fetches the JSON of a game (or of a game show response) from the backend. */
    public interface GameLoader {
        /**
         * Api handles either callback method. onLoaded's JSON goes through decodeGame, and
         * onFailed's code and message reach the listener unchanged.
         */
        void loadGame(String gameId, Callback callback);

        interface Callback {
            void onLoaded(String json);

            void onFailed(int code, String message);
        }
    }

    /**
     * Codes that Api sets itself: ERROR_LOAD when no loader is configured, ERROR_DECODE when the
     * loaded JSON fails to decode or holds no game.
     */
    public static final int ERROR_LOAD = 1;
    public static final int ERROR_DECODE = 2;

    private final GameLoader gameLoader;
    private final MediaUploader mediaUploader;
    private final Map<String, IGame> games = new HashMap<>();
    private boolean syncPaused;

    public Api(GameLoader gameLoader, MediaUploader mediaUploader) {
        this.gameLoader = gameLoader;
        this.mediaUploader = mediaUploader;
    }

    public MediaUploader getMediaUploader() {
        return mediaUploader;
    }

    /** Answers from the games held, else loads the game; the listener gets it or an Error. */
    @Override
    public void getGame(final String gameId, final GameListener listener) {
        IGame held;
        synchronized (games) {
            held = games.get(gameId);
        }
        if (held != null) {
            listener.onGameLoad(held);
            return;
        }
        // Without a loader, a game not in the map fails at once with ERROR_LOAD.
        if (gameLoader == null) {
            listener.onError(new Error(ERROR_LOAD, "no game loader"));
            return;
        }
        gameLoader.loadGame(gameId, new GameLoader.Callback() {
            @Override
            public void onLoaded(String json) {
                IGame game;
                try {
                    game = decodeGame(json);
                } catch (NativeException e) {
                    listener.onError(new Error(ERROR_DECODE, e.getMessage()));
                    return;
                }
                if (game == null) {
                    listener.onError(new Error(ERROR_DECODE, "no game in response"));
                    return;
                }
                // The game is stored before the listener runs, so a getGame called from inside
                // onGameLoad is answered from the map. If two loads of the same id run at once,
                // both store their game and the later one stays.
                putGame(gameId, game);
                listener.onGameLoad(game);
            }

            @Override
            public void onFailed(int code, String message) {
                listener.onError(new Error(code, message));
            }
        });
    }

    /**
     * Accepts either a game show response, whose inner game is taken, or a bare game. If the first
     * decode gives neither, the JSON is decoded again as IGame. Null JSON gives null at every
     * step, so onLoaded reports "no game in response".
     */
    private IGame decodeGame(String json) {
        INativeObject decoded = deserializeObject(json, INativeObject.class);
        if (decoded instanceof IGameShowResponse) {
            return ((IGameShowResponse) decoded).getGame();
        }
        if (decoded instanceof IGame) {
            return (IGame) decoded;
        }
        return deserializeObject(json, IGame.class);
    }

    /** Keeps a game so later getGame calls answer with it. */
    public void putGame(String gameId, IGame game) {
        synchronized (games) {
            games.put(gameId, game);
        }
    }

    public void forgetGame(String gameId) {
        synchronized (games) {
            games.remove(gameId);
        }
    }

    @Override
    public <T> T deserializeObject(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        return SyncJson.fromJson(json, type);
    }

    @Override
    public String serializeObject(INativeObject object) {
        return object == null ? null : SyncJson.toJson(object);
    }

    /** Marks syncing paused (app in the background); held games are refreshed after resumeSync. */
    @Override
    public void pauseSync() {
        syncPaused = true;
    }

    /** Resumes syncing; games held before the pause are loaded anew on their next request. */
    @Override
    public void resumeSync() {
        // A resume without an earlier pause keeps the held games.
        if (syncPaused) {
            synchronized (games) {
                games.clear();
            }
        }
        syncPaused = false;
    }

    public boolean isSyncPaused() {
        return syncPaused;
    }
}
