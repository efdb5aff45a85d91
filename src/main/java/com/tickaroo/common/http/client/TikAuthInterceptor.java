/*
 * For each request, the interceptor first lets through unchanged every request that already
 * carries an Authorization header, every call made before Tickaroo is initialized and every
 * request to a host other than the endpoint host. For the rest, the current user from the
 * TikUserManager singleton decides between a bearer token and the configured basic auth. The user
 * is looked up on each request, so a login or logout takes effect on the next call.
 */
package com.tickaroo.common.http.client;

import android.content.Context;

import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.http.auth.TikAuthenticatedUser;
import com.tickaroo.common.http.auth.TikUserManagerProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in user's token (or the client's basic auth) to requests for the endpoint host.
 */
public class TikAuthInterceptor implements Interceptor {

    public static final String HEADER_AUTH = "Authorization";
    public static final String AUTH_BEARER = "Bearer";

    private final Context context;

    public TikAuthInterceptor(Context context) {
        // Keeps the application context, since the interceptor lives as long as the OkHttp client.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // An Authorization header set by the caller always wins. Checking isInitialized first
        // keeps getHttpConfig from being read before setup.
        if (request.header(HEADER_AUTH) != null || !Tickaroo.isInitialized()
                || !request.url().host().equals(Tickaroo.getHttpConfig().getEndpointUrlHost())) {
            return chain.proceed(request);
        }
        TikAuthenticatedUser user = TikUserManagerProvider.getSingleton(context).getUser();
        // A user whose access token is "t1" gets "Bearer t1". With no user, the value is "Basic "
        // followed by the configured header value, unchanged.
        String auth = user != null
                ? AUTH_BEARER + " " + user.getAccessToken()
                : "Basic " + Tickaroo.getHttpConfig().getBasicAuthHeader();
        return chain.proceed(request.newBuilder().header(HEADER_AUTH, auth).build());
    }
}
