/*
 * TikRubikEnvironment implements this interface. TikRubik builds it from the context, its
 * RubikHttp and its Api, and hands it out through getRubikEnvironment.
 */
package com.tickaroo.rubik;

import com.tickaroo.rubik.i18n.IRubikLocale;
import com.tickaroo.rubik.util.Cancellable;
import com.tickaroo.rubik.util.HttpRequestMethod;
import com.tickaroo.rubik.util.HttpResponseCallback;
import com.tickaroo.sharedmodel.IModel;
import com.tickaroo.sync.IApi;
import com.tickaroo.sync.INativeObject;
import com.tickaroo.sync.IWriteModel;

/** What Rubik needs from the platform: user, preferences, HTTP against the backend, factories. */
public interface IRubikEnvironment {
    String getAppId();

    String getAccessToken();

    String getUserId();

    void giveHapticFeedback(boolean hard);

    void log(String output);

    /**
     * persistPreference and retrievePreference together form a string key/value store.
     */
    void persistPreference(String key, String value);

    String retrievePreference(String key);

    /**
     * Both request methods return a Cancellable so the caller can stop a request; results come
     * through the callback.
     */
    Cancellable makeApiRequest(HttpRequestMethod method, String url, IWriteModel writeModel, HttpResponseCallback<IModel> callback);

    Cancellable makeWriteApiRequest(HttpRequestMethod method, String url, IWriteModel data, HttpResponseCallback<IWriteModel> callback);

    Class<? extends INativeObject> typeOf(INativeObject nativeObject);

    String getBaseUrl();

    IRubikLocale locale();

    com.tickaroo.apimodel.ObjectFactory getApiFactory();

    com.tickaroo.sync.IObjectFactory getWriteFactory();

    IApi getGameManager();

    IGDPRManager getGDPRManager();
}
