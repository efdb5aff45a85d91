/*
 * Lazily builds the process-wide ITickarooApi. It makes a Retrofit instance over TikClient's
 * default OkHttp client, with the configured endpoint as base URL, the model converter for both
 * object factories and RxJava return types. It then wraps the generated TickarooBackend in
 * TickarooApi.
 */
package com.tickaroo.common.http.api;

import android.content.Context;

import com.tickaroo.apimodel.android.ObjectFactory;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.http.api.backend.TickarooBackend;
import com.tickaroo.common.http.client.TikClient;
import com.tickaroo.common.http.client.TikModelOperationsConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Holds the one {@link ITickarooApi} of the process, built on TikClient's OkHttp client.
 */
public final class TickarooApiProvider {

    private static ITickarooApi instance;

    private TickarooApiProvider() {
    }

    /**
     * The context and the endpoint URL are read only on the first call. Later calls ignore their
     * context, and later changes to the config do not reach the existing instance.
     */
    public static synchronized ITickarooApi getSingleton(Context context) {
        // Because the method is synchronized, concurrent first calls still build only one
        // instance.
        if (instance == null) {
            // Keeps the application context instead of an activity, so the singleton holds no
            // activity.
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // Retrofit needs a base URL that ends in a slash, hence the appended "/". Relative
            // paths such as api/login then resolve beneath the endpoint.
            Retrofit retrofit = new Retrofit.Builder()
                    .client(TikClient.getDefaultInstance(appContext))
                    .baseUrl(Tickaroo.getHttpConfig().getEndpointUrl() + "/")
                    .addConverterFactory(TikModelOperationsConverterFactory.INSTANCE.with(new ObjectFactory(),
                            new com.tickaroo.enterprisemodel.android.ObjectFactory()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            // Retrofit generates the TickarooBackend implementation here, and TickarooApi is the
            // only thing that holds it.
            instance = new TickarooApi(retrofit.create(TickarooBackend.class));
        }
        return instance;
    }
}
