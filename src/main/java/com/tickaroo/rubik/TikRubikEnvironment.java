/*
 * Connects the amateur Rubik environment to Android services: the shared user manager for
 * identity, a private shared-preferences file for stored strings, the vibrator for haptics, and
 * RubikHttp with the sync Api for network calls. The request methods serialize a write model with
 * the Api and pass the body to RubikHttp. They decode the string answer either into an IModel
 * through ModelOperations or into a write model through the Api. The constructor registers the
 * instance on the default EventBus, so login events on the main thread become TikUserSet events
 * flagged as coming from Rubik. Factories and model operations are created once per instance, and
 * the getters hand out those same objects.
 */
package com.tickaroo.rubik;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.util.Log;

import com.tickaroo.common.http.auth.TikUserManager;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.common.http.event.TikLoginFinished;
import com.tickaroo.common.http.event.TikLoginSuccessfulEvent;
import com.tickaroo.common.http.event.TikUserSet;
import com.tickaroo.rubik.i18n.IRubikLocale;
import com.tickaroo.rubik.ui.amateur.IRubikAmateurEnvironment;
import com.tickaroo.rubik.ui.amateur.i18n.AmateurI18n;
import com.tickaroo.rubik.ui.amateur.i18n.AmateurI18nFactory;
import com.tickaroo.rubik.util.Cancellable;
import com.tickaroo.rubik.util.HttpRequestMethod;
import com.tickaroo.rubik.util.HttpResponseCallback;
import com.tickaroo.sharedmodel.IModel;
import com.tickaroo.sharedmodel.IModelOperations;
import com.tickaroo.sharedmodel.javamodel.ModelOperations;
import com.tickaroo.sync.Api;
import com.tickaroo.sync.IApi;
import com.tickaroo.sync.INativeObject;
import com.tickaroo.sync.IObjectFactory;
import com.tickaroo.sync.IWriteModel;
import com.tickaroo.sync.JNIObjectFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

/**
 * Rubik's environment on Android. All HTTP goes to the server URL of the Rubik config (through
 * {@link RubikHttp}); the stand-in server answers these paths (JSON bodies, models carry "_type"):
 * <pre>
 * GET  screen?ref=&lt;ref json&gt;                  -> screen model of the ref (Tik::ApiModel::*Screen; "reset": true for whole screens)
 * GET  navigation?app_id=&lt;id&gt;                 -> home screen model with navigation and menu
 * POST action?ref=&lt;ref json&gt;[&amp;media_key=&lt;key&gt;]  body: action model
 * POST interact?ref=&lt;ref json&gt;&amp;event=click|focus|submit|value_changed|auto  body: element model
 *      both answer a screen (pushed as update), a ref (opened), an action (run), a form JSON
 *      (shown as popover form), a MediaPickAction (photo picked, uploaded, action posted again with
 *      media_key) or nothing (after an action the screen is reloaded)
 * GET  form?ref=&lt;ref json&gt;[&amp;part=ticker|video][&amp;event=&lt;event&gt;]  -> form JSON (see AmateurForm)
 * POST form?ref=&lt;ref json&gt;  body: {"form":id,"values":{key:value},"media":[..],"embeds":[..]}
 *      -> {"ref":&lt;ref model&gt;,"message":".."} | {"errors":{key:text}} | {"error":text}
 * GET  games/&lt;id&gt;                             -> game (sync model) for the game manager
 * </pre>
 * Uploaded media are stored under their key in the app's files ("rubik_uploads").
 * makeApiRequest/makeWriteApiRequest send a write model to any such path and decode the answer.
 * After a login or logout it posts TikUserSet(fromRubik = true): the user it serves has changed.
 * When a login screen is done (TikLoginFinished), it closes that screen through the event's callback.
 */
public class TikRubikEnvironment implements IRubikAmateurEnvironment {
    /**
     * Name of the private preferences file that both persistPreference and retrievePreference use,
     * so values written by one are read by the other.
     */
    private static final String PREFS = "rubik_preferences";

    /**
     * The application context outlives any activity, so this bus-registered object never holds an
     * activity through it.
     */
    private final Context context;
    private final RubikHttp http;
    private final Api api;
    private final com.tickaroo.apimodel.android.ObjectFactory apiFactory = new com.tickaroo.apimodel.android.ObjectFactory();
    private final com.tickaroo.enterprisemodel.android.ObjectFactory enterpriseFactory = new com.tickaroo.enterprisemodel.android.ObjectFactory();
    /**
     * Model operations decode server JSON with the same api and enterprise factories that
     * getApiFactory and getEnterpriseApiFactory return.
     */
    private final IModelOperations modelOperations = new ModelOperations(apiFactory, enterpriseFactory);
    private final JNIObjectFactory writeFactory = new JNIObjectFactory();
    /**
     * Push is switched off: it always reports disabled and unsubscribed, and subscribe or
     * unSubscribe answer false at once to any non-null handler.
     */
    private final IPushManager pushManager = new IPushManager() {
        @Override
        public boolean isPushEnabled() {
            return false;
        }

        @Override
        public void subscribe(String channel, Handler<Boolean> handler) {
            if (handler != null) {
                handler.handle(false);
            }
        }

        @Override
        public void unSubscribe(String channel, Handler<Boolean> handler) {
            if (handler != null) {
                handler.handle(false);
            }
        }

        @Override
        public boolean isSubscribed(String channel) {
            return false;
        }
    };

    public TikRubikEnvironment(Context context, RubikHttp http, Api api) {
        this.context = context.getApplicationContext();
        this.http = http;
        this.api = api;
        // Once registered, the subscriber methods below receive login events from the moment of
        // construction.
        EventBus.getDefault().register(this);
    }

    /**
     * Answers every successful login with TikUserSet(true); MAIN_ORDERED queues delivery on the
     * main thread instead of running it inside the posting call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginSuccessful(TikLoginSuccessfulEvent event) {
        EventBus.getDefault().post(new TikUserSet(true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginFinished(TikLoginFinished event) {
        if (event.getCallback() != null) {
            event.getCallback().finishActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onUserSet(TikUserSet event) {
        // An event already flagged fromRubik is ignored, so the TikUserSet(true) posted here
        // reaches this method again without causing another post.
        if (!event.getFromRubik()) {
            EventBus.getDefault().post(new TikUserSet(true));
        }
    }

    public RubikHttp getHttp() {
        return http;
    }

    private TikUserManager userManager() {
        return TikUserManagerProvider.getSingleton(context);
    }

    @Override
    public String getAppId() {
        return context.getPackageName();
    }

    /**
     * Returns the token only for an authenticated user whose user object and token are both
     * present; in every other case it returns the empty string, never null.
     */
    @Override
    public String getAccessToken() {
        TikUserManager userManager = userManager();
        if (userManager.isUserAuthenticated() && userManager.getUser() != null && userManager.getUser().getAccessToken() != null) {
            return userManager.getUser().getAccessToken();
        }
        return "";
    }

    /**
     * Unlike getAccessToken, this returns null rather than an empty string when no authenticated
     * user is present.
     */
    @Override
    public String getUserId() {
        TikUserManager userManager = userManager();
        return userManager.isUserAuthenticated() && userManager.getUser() != null ? userManager.getUser().getId() : null;
    }

    @Override
    public void giveHapticFeedback(boolean hard) {
        // Vibrates 40 ms for hard feedback and 15 ms otherwise, and does nothing when the device
        // has no vibrator service or no vibrator.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(hard ? 40 : 15);
        }
    }

    @Override
    public void log(String output) {
        // String.valueOf turns a null output into the text null, so Log.i always gets a message.
        Log.i("Rubik", String.valueOf(output));
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void persistPreference(String key, String value) {
        // apply writes to disk in the background, but SharedPreferences updates its in-memory copy
        // at once, so an immediate retrievePreference already sees the new value.
        preferences().edit().putString(key, value).apply();
    }

    @Override
    public String retrievePreference(String key) {
        // A key that was never stored gives null.
        return preferences().getString(key, null);
    }

    @Override
    public Cancellable makeApiRequest(HttpRequestMethod method, String url, IWriteModel writeModel, final HttpResponseCallback<IModel> callback) {
        // A null write model sends the request with no body.
        String body = writeModel != null ? api.serializeObject(writeModel) : null;
        return http.request(method, url, body, new HttpResponseCallback<String>() {
            @Override
            public void onSuccess(String json) {
                IModel model;
                try {
                    // A decoding failure is reported as status 0 with the exception message and
                    // returns early, so the callback gets exactly one of onError or onSuccess.
                    model = modelOperations.deserializeModel(json, IModel.class);
                } catch (Exception e) {
                    callback.onError(0, "undecodable answer: " + e.getMessage());
                    return;
                }
                callback.onSuccess(model);
            }

            @Override
            public void onError(int statusCode, String message) {
                callback.onError(statusCode, message);
            }
        });
    }

    @Override
    public Cancellable makeWriteApiRequest(HttpRequestMethod method, String url, IWriteModel data, final HttpResponseCallback<IWriteModel> callback) {
        String body = data != null ? api.serializeObject(data) : null;
        return http.request(method, url, body, new HttpResponseCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // A null or empty answer reaches the callback as a null write model without being
                // decoded.
                callback.onSuccess(json == null || json.isEmpty() ? null : api.deserializeObject(json, IWriteModel.class));
            }

            @Override
            public void onError(int statusCode, String message) {
                callback.onError(statusCode, message);
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends INativeObject> typeOf(INativeObject nativeObject) {
        // Returns the first interface declared directly on the object's class that extends
        // INativeObject. For a class declared as implementing Serializable and then an interface
        // extending INativeObject, the second interface is returned. Interfaces of superclasses
        // are not searched, and with no match the concrete class itself is returned.
        for (Class<?> type : nativeObject.getClass().getInterfaces()) {
            if (INativeObject.class.isAssignableFrom(type)) {
                return (Class<? extends INativeObject>) type;
            }
        }
        return nativeObject.getClass();
    }

    @Override
    public String getBaseUrl() {
        return http.getBaseUrl();
    }

    @Override
    public IRubikLocale locale() {
        // Both locale getters return texts built by amateurLocale, so they always agree.
        return amateurLocale();
    }

    @Override
    public com.tickaroo.apimodel.ObjectFactory getApiFactory() {
        return apiFactory;
    }

    @Override
    public IObjectFactory getWriteFactory() {
        return writeFactory;
    }

    @Override
    public IApi getGameManager() {
        // The game manager is the same Api instance that serializes and decodes request bodies.
        return api;
    }

    @Override
    public IGDPRManager getGDPRManager() {
        // No GDPR manager is provided, so callers always get null.
        return null;
    }

    @Override
    public IPushManager getPushManager() {
        return pushManager;
    }

    @Override
    public AmateurI18n amateurLocale() {
        // A new AmateurI18n is built on every call from the current default locale string, such as
        // de_DE, so a changed system locale takes effect on the next call.
        return new AmateurI18nFactory().create(null, Locale.getDefault().toString());
    }

    @Override
    public IModelOperations getModelOperations() {
        return modelOperations;
    }

    @Override
    public com.tickaroo.enterprisemodel.android.ObjectFactory getEnterpriseApiFactory() {
        return enterpriseFactory;
    }

    @Override
    public void triggerResetApp() {
        // A reset request only writes a log line under the Rubik tag.
        log("triggerResetApp");
    }
}
