/*
 * OkHttp interceptor that stamps every request with the configured User-Agent and Accept-Language.
 */
package com.tickaroo.common.http.client;

import com.tickaroo.common.config.Tickaroo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sets the app's user agent and API language on every request.
 */
public class TikUserAgentInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Before Tickaroo is initialized, requests go out without these two headers.
        if (!Tickaroo.isInitialized()) {
            return chain.proceed(chain.request());
        }
        // Request.Builder.header replaces any value the caller already set for these names.
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", Tickaroo.getHttpConfig().getUserAgent())
                .header("Accept-Language", Tickaroo.getHttpConfig().getApiLocaleString())
                .build());
    }
}
