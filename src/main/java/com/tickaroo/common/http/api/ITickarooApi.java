/*
 * Lists the API calls the app makes. Login, registration and the user profile return an
 * IRegisteredUser, and screen loads and actions return the IScreen to show. TickarooApiProvider
 * builds the one implementation on top of the TickarooBackend Retrofit interface.
 */
package com.tickaroo.common.http.api;

import com.tickaroo.apimodel.IAbstractPostData;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IOEmbed;
import com.tickaroo.apimodel.IRegisteredUser;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.apimodel.analytics.IEvent;

import okhttp3.ResponseBody;
import retrofit2.Callback;
import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * Calls of the Tickaroo API the app makes (implemented by {@link TickarooApi}).
 */
public interface ITickarooApi {

    Observable<IRegisteredUser> login(String email, String password);

    Observable<IRegisteredUser> register(String username, String password, String email);

    Observable<IRegisteredUser> loginFacebook(String fbAccessToken);

    Observable<IRegisteredUser> me(String url);

    /**
     * Only tracking reports through a Retrofit Callback instead of Rx, which fits the Call that
     * the backend method returns.
     */
    void sendTracking(IEvent event, Callback<ResponseBody> cb);

    /**
     * Actions, refresh, follow and block each answer with a complete IScreen, which replaces the
     * one shown.
     */
    Observable<IScreen> postAction(String actionUrl, IAbstractPostData iPostData);

    Observable<IScreen> refresh(String url, boolean isAutoLoad);

    Observable<IScreen> getTickerMetaInfo(String url);

    Observable<IScreen> follow(String url);

    Observable<IScreen> block(String url);

    Observable<IScreen> getSlideshow(String slideshowUrl, String startId);

    Observable<IScreen> get(String url);

    Observable<IRegisteredUser> postJwtAbsolute(String url, String accessToken, String json);

    Observable<IRegisteredUser> absoluteLogin(String webLoginUrl, String username, String password);

    Observable<IRegisteredUser> loginApple(String user, String identityToken, String authorizationCode, String email, String firstName, String fullName);

    Observable<IRegisteredUser> verify(String verificationUrl);

    /**
     * Completes with no value on success and signals an error otherwise.
     */
    Completable resendVerificationEmail(String username);

    Observable<IApiObject> preflightLogin(String username);

    /**
     * A Single gives either exactly one oEmbed result or an error.
     */
    Single<IOEmbed> webEmbed(String url);
}
