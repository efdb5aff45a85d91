/*
 * Adapts the ITickarooApi interface onto a TickarooBackend. Most methods forward their arguments
 * unchanged and return the backend's Rx type. The URL-driven calls (postAction, refresh,
 * getTickerMetaInfo, follow, block, get) first pass the full URL through ApiHelper to get a
 * relative path and a query map for the backend. Only refresh sends its result through the shared
 * TikScreenActionHandler, after setting on it whether the load was automatic or started by the
 * user. sendTracking is the one call that uses a Retrofit callback instead of an Rx stream.
 */
package com.tickaroo.common.http.api;

import com.tickaroo.apimodel.IAbstractPostData;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IOEmbed;
import com.tickaroo.apimodel.IRegisteredUser;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.apimodel.analytics.IEvent;
import com.tickaroo.apimodel.analytics.LoadReason;
import com.tickaroo.common.http.api.backend.TickarooBackend;
import com.tickaroo.common.http.rx.TikScreenActionHandler;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Callback;

import rx.Completable;
import rx.Observable;
import rx.Single;

public class TickarooApi implements ITickarooApi {

    /**
     * Supplied once by the constructor and used by every call; this class adds no retry, caching
     * or error mapping of its own.
     */
    private TickarooBackend tickarooBackend;
    /**
     * One handler instance is created per TickarooApi and reused by every refresh, so its load
     * reason is whatever the most recent refresh set.
     */
    private TikScreenActionHandler actionHandlerFunc;

    public TickarooApi(TickarooBackend tickarooBackend) {
        this.tickarooBackend = tickarooBackend;
        actionHandlerFunc = new TikScreenActionHandler();
    }

    @Override
    public Observable<IRegisteredUser> login(String email, String password) {
        return tickarooBackend.login(email, password);
    }

    @Override
    public Observable<IRegisteredUser> register(String username, String password, String email) {
        return tickarooBackend.register(username, password, email);
    }

    @Override
    public Observable<IRegisteredUser> loginFacebook(String fbAccessToken) {
        return tickarooBackend.loginFacebook(fbAccessToken);
    }

    @Override
    public Observable<IRegisteredUser> me(String url) {
        return tickarooBackend.me(url);
    }

    @Override
    public void sendTracking(IEvent event, Callback<ResponseBody> cb) {
        // enqueue runs the request asynchronously and reports the outcome to cb; nothing is
        // returned to the caller, so failures surface only through the callback.
        tickarooBackend.sendTracking(event).enqueue(cb);
    }

    @Override
    public Observable<IScreen> postAction(String actionUrl, IAbstractPostData iPostData) {
        // The full action URL is broken into the relative path and query map that the backend's
        // postAction takes as separate arguments.
        String relativeUrl = ApiHelper.getRelativeUrl(actionUrl);
        Map<String, String> queryMap = ApiHelper.getQueryMap(actionUrl);
        return tickarooBackend.postAction(relativeUrl, queryMap, iPostData);
    }

    @Override
    public Observable<IScreen> refresh(String url, boolean isAutoLoad) {
        // The reason is stored on the handler before the request is built, and every IScreen the
        // backend emits is then passed through the handler via map. Automatic reloads are
        // therefore processed with LoadReason.Auto and all other refreshes with LoadReason.User.
        if (isAutoLoad) {
            actionHandlerFunc.setLoadReason(LoadReason.Auto);
        } else {
            actionHandlerFunc.setLoadReason(LoadReason.User);
        }

        String relativeUrl = ApiHelper.getRelativeUrl(url);
        Map<String, String> queryMap = ApiHelper.getQueryMap(url);

        return tickarooBackend.loadUrl(relativeUrl, queryMap).map(actionHandlerFunc);
    }

    @Override
    public Observable<IScreen> getTickerMetaInfo(String url) {
        String relativeUrl = ApiHelper.getRelativeUrl(url);
        Map<String, String> queryMap = ApiHelper.getQueryMap(url);

        // Sends the same request as get and, unlike refresh, skips the action handler mapping.
        return tickarooBackend.loadUrl(relativeUrl, queryMap);
    }

    @Override
    public Observable<IScreen> follow(String url) {
        String relativeUrl = ApiHelper.getRelativeUrl(url);
        Map<String, String> queryMap = ApiHelper.getQueryMap(url);

        return tickarooBackend.follow(relativeUrl, queryMap);
    }

    @Override
    public Observable<IScreen> block(String url) {
        String relativeUrl = ApiHelper.getRelativeUrl(url);
        Map<String, String> queryMap = ApiHelper.getQueryMap(url);

        return tickarooBackend.block(relativeUrl, queryMap);
    }

    @Override
    public Observable<IScreen> getSlideshow(String slideshowUrl, String startId) {
        // The slideshow URL goes to the backend as given, without being split by ApiHelper.
        return tickarooBackend.getSlideshow(slideshowUrl, startId);
    }

    @Override
    public Observable<IScreen> get(String url) {

        String relativeUrl = ApiHelper.getRelativeUrl(url);
        Map<String, String> queryMap = ApiHelper.getQueryMap(url);

        return tickarooBackend.loadUrl(relativeUrl, queryMap);
    }

    @Override
    public Observable<IRegisteredUser> postJwtAbsolute(String url, String accessToken, String json) {
        // Absolute URLs go to the backend untouched, and ApiHelper is not involved.
        return tickarooBackend.postAbsolute(url, accessToken, json);
    }

    @Override
    public Observable<IRegisteredUser> absoluteLogin(String webLoginUrl, String username, String password) {
        return tickarooBackend.absoluteLogin(webLoginUrl, username, password);
    }

    @Override
    public Observable<IRegisteredUser> loginApple(String user, String identityToken, String authorizationCode, String email, String firstName, String fullName) {
        return tickarooBackend.loginApple(user, identityToken, authorizationCode, email, firstName, fullName);
    }

    @Override
    public Observable<IRegisteredUser> verify(String verificationUrl) {
        return tickarooBackend.verify(verificationUrl);
    }

    @Override
    public Completable resendVerificationEmail(String username) {
        return tickarooBackend.resendVerificationEmail(username);
    }

    @Override
    public Observable<IApiObject> preflightLogin(String username) {
        return tickarooBackend.preflightLogin(username);
    }

    @Override
    public Single<IOEmbed> webEmbed(String url) {
        return tickarooBackend.webEmbed(url);
    }

}
