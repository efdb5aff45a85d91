/*
 * initWithConfig creates the single instance from a key/value map, and each call replaces the
 * previous instance. getSingleton returns it and gives null before the first call. The constructor
 * wires a RubikHttp to the configured URL and an Api that loads games through it. It also builds a
 * TikRubikEnvironment over both and gets the sportstype manager from RubikFactory. The UI factory
 * is created lazily on its first request.
 */
package com.tickaroo.rubik;

import android.content.Context;

import com.tickaroo.rubik.model.TikRubikServerType;
import com.tickaroo.rubik.model.TikRubikUIFactoryType;
import com.tickaroo.rubik.ui.amateur.AmateurFactory;
import com.tickaroo.rubik.util.HttpRequestMethod;
import com.tickaroo.rubik.util.HttpResponseCallback;
import com.tickaroo.sync.Api;
import com.tickaroo.sync.MediaUploader;

import java.io.File;
import java.util.Map;

/**
 * Rubik's entry point: built once from the app's config (server_type, server_url, factory_type,
 * optional log_level), it holds the environment, the game manager, the sportstypes and the UI
 * factory that makes screen and form providers.
 */
public class TikRubik {
    private static TikRubik singleton;

    private final TikRubikServerType serverType;
    private final TikRubikUIFactoryType factoryType;
    private final int logLevel;
    private final Api api;
    private final TikRubikEnvironment environment;
    private final IRubikSportstypeManager sportstypeManager;
    private AmateurFactory uiFactory;
    private ITikRubikCallback callback;

    private TikRubik(Context context, Map<String, Object> config) {
        Object type = config.get("server_type");
        // A missing or wrongly typed entry falls back without error: LIVE server, AMATEURE
        // factory, log level 0.
        serverType = type instanceof TikRubikServerType ? (TikRubikServerType) type : TikRubikServerType.LIVE;
        Object factory = config.get("factory_type");
        factoryType = factory instanceof TikRubikUIFactoryType ? (TikRubikUIFactoryType) factory : TikRubikUIFactoryType.AMATEURE;
        Object level = config.get("log_level");
        // Only an Integer counts; a Long or a String value leaves the level at 0.
        logLevel = level instanceof Integer ? (Integer) level : 0;
        Object url = config.get("server_url");
        if (!(url instanceof String)) {
            // server_url is the one required key. Without a String value the constructor throws,
            // and initWithConfig keeps the previous singleton.
            throw new IllegalArgumentException("Rubik config needs a server_url");
        }
        final RubikHttp http = new RubikHttp((String) url);
        // Uploads go through a DirectoryTransport over the rubik_uploads directory inside the
        // app's files dir.
        MediaUploader mediaUploader = new MediaUploader(new MediaUploader.DirectoryTransport(new File(context.getFilesDir(), "rubik_uploads")), context.getContentResolver());
        // The Api gets a loader that fetches one game as JSON. An id "a b" is encoded as "a+b",
        // giving GET games/a+b against the base URL. Network failures reach onFailed with status 0
        // from RubikHttp.
        api = new Api((gameId, loaded) -> http.request(HttpRequestMethod.GET, "games/" + RubikHttp.encode(gameId), null, new HttpResponseCallback<String>() {
            @Override
            public void onSuccess(String json) {
                loaded.onLoaded(json);
            }

            @Override
            public void onError(int statusCode, String message) {
                loaded.onFailed(statusCode, message);
            }
        }), mediaUploader);
        environment = new TikRubikEnvironment(context, http, api);
        sportstypeManager = new RubikFactory().createSportstypeManagerForTickarooAmateurProductionApp();
    }

    public static synchronized TikRubik initWithConfig(Context context, Map<String, Object> config) {
        singleton = new TikRubik(context, config);
        return singleton;
    }

    public static TikRubik getSingleton() {
        return singleton;
    }

    public TikRubik setCallback(ITikRubikCallback callback) {
        // Returns this so the call can be chained after initWithConfig.
        this.callback = callback;
        return this;
    }

    public Api getApi() {
        return api;
    }

    public IRubikEnvironment getRubikEnvironment() {
        return environment;
    }

    public IRubikSportstypeManager getSportstypeManager() {
        return sportstypeManager;
    }

    /** The factory of screen and form providers for the configured factory type. */
    public synchronized AmateurFactory getUiFactory() {
        // Created under the method's lock, so concurrent callers share one factory built from the
        // environment and the sportstype manager.
        if (uiFactory == null) {
            uiFactory = new AmateurFactory(environment, sportstypeManager);
        }
        return uiFactory;
    }
}
