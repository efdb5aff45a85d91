/*
 * Declares the backend's HTTP calls for Retrofit, which generates their implementation in
 * TickarooApiProvider. Methods with @Url take a relative or absolute URL at call time, and the
 * others use a fixed path resolved against the base URL. @Field values are sent form-encoded,
 * while @Body values and all answers go through the converter factory set in TickarooApiProvider.
 * The Rx return types are cold: nothing is sent until subscription, and each subscription makes a
 * new request.
 */
package com.tickaroo.common.http.api.backend;

/*
 * REST paths of the backend, relative to TikHttpConfig.endpointUrl + "/". Bodies are JSON models
 * ("_type" names) unless marked form; every answer is a JSON model of the named type.
 *   GET  {url}?{query}                      -> IScreen          (loadUrl: screens, refresh, meta info)
 *   POST {url}?{query}  body IAbstractPostData -> IScreen       (postAction)
 *   POST {url}?{query}  no body             -> IScreen          (follow)
 *   POST {url}?{query}  no body             -> IScreen          (block)
 *   GET  {url}?start_id=                    -> IScreen          (getSlideshow)
 *   POST api/login            form email, password              -> IRegisteredUser
 *   POST api/register         form username, password, email    -> IRegisteredUser
 *   POST api/login/facebook   form access_token                 -> IRegisteredUser
 *   GET  api/me?access_token=                                   -> IRegisteredUser
 *   POST api/track            body IEvent                       -> any body (ignored)
 *   POST {absolute url}       form access_token, json           -> IRegisteredUser (postAbsolute)
 *   POST {absolute url}       form username, password           -> IRegisteredUser (absoluteLogin)
 *   POST api/login/apple      form user, identity_token, authorization_code, email, first_name, full_name -> IRegisteredUser
 *   GET  api/verify?access_token=                               -> IRegisteredUser
 *   POST api/verify/resend    form access_token                 -> empty (2xx)
 *   POST api/login/preflight  form username                     -> IApiObject (404 = unknown email)
 *   GET  api/oembed?url=                                        -> IOEmbed
 * {url} is the screen/action URL the backend handed out (relative or absolute).
 */

import com.tickaroo.apimodel.IAbstractPostData;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IOEmbed;
import com.tickaroo.apimodel.IRegisteredUser;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.apimodel.analytics.IEvent;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * Retrofit interface of the Tickaroo backend used by TickarooApi.
 */
public interface TickarooBackend {

    /**
     * Each map entry becomes a query parameter, and an empty map adds none. Retrofit throws for a
     * null map or for a null value in it.
     */
    @GET
    Observable<IScreen> loadUrl(@Url String relativeUrl, @QueryMap Map<String, String> query);

    /**
     * The post data is serialized by the converter; Retrofit throws for a null body.
     */
    @POST
    Observable<IScreen> postAction(@Url String relativeUrl, @QueryMap Map<String, String> query, @Body IAbstractPostData postData);

    /**
     * Retrofit sends this POST with an empty request body; the same holds for block.
     */
    @POST
    Observable<IScreen> follow(@Url String relativeUrl, @QueryMap Map<String, String> query);

    @POST
    Observable<IScreen> block(@Url String relativeUrl, @QueryMap Map<String, String> query);

    @GET
    Observable<IScreen> getSlideshow(@Url String slideshowUrl, @Query("start_id") String startId);

    @FormUrlEncoded
    @POST("api/login")
    Observable<IRegisteredUser> login(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/register")
    Observable<IRegisteredUser> register(@Field("username") String username, @Field("password") String password, @Field("email") String email);

    @FormUrlEncoded
    @POST("api/login/facebook")
    Observable<IRegisteredUser> loginFacebook(@Field("access_token") String fbAccessToken);

    /**
     * The token travels in the URL query string, not in a header.
     */
    @GET("api/me")
    Observable<IRegisteredUser> me(@Query("access_token") String accessToken);

    /**
     * Returns a plain Call: nothing is sent until the caller executes or enqueues it.
     */
    @POST("api/track")
    Call<ResponseBody> sendTracking(@Body IEvent event);

    @FormUrlEncoded
    @POST
    Observable<IRegisteredUser> postAbsolute(@Url String url, @Field("access_token") String accessToken, @Field("json") String json);

    @FormUrlEncoded
    @POST
    Observable<IRegisteredUser> absoluteLogin(@Url String url, @Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/login/apple")
    Observable<IRegisteredUser> loginApple(@Field("user") String user, @Field("identity_token") String identityToken,
                                           @Field("authorization_code") String authorizationCode, @Field("email") String email,
                                           @Field("first_name") String firstName, @Field("full_name") String fullName);

    @GET("api/verify")
    Observable<IRegisteredUser> verify(@Query("access_token") String accessToken);

    /**
     * With the RxJava adapter, a 2xx response completes the Completable and any other status
     * arrives as an HttpException error.
     */
    @FormUrlEncoded
    @POST("api/verify/resend")
    Completable resendVerificationEmail(@Field("access_token") String accessToken);

    /**
     * A non-2xx answer, such as 404, reaches the subscriber as an HttpException error, not as a
     * value.
     */
    @FormUrlEncoded
    @POST("api/login/preflight")
    Observable<IApiObject> preflightLogin(@Field("username") String username);

    /**
     * Retrofit URL-encodes the url into the query string.
     */
    @GET("api/oembed")
    Single<IOEmbed> webEmbed(@Query("url") String url);
}
