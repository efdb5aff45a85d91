package com.tickaroo.common.http.client;

import android.content.Context;

import com.tickaroo.common.config.Tickaroo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * This class holds instances of {@link OkHttpClient}. The most important is the default instance.
 */
public class TikClient {
  /**
   * 20 MiB for the disk cache under the app cache dir: 1024 * 1024 * 20 = 20,971,520 bytes.
   */
  private static final long CACHE_SIZE = 1024 * 1024 * 20;
  private static OkHttpClient INSTANCE = null;
  private static OkHttpClient SYNC_INSTANCE = null;

  /**
   * This methods initializes the {@link #getInstance()} instance.
   *
   * @param appContext Application context.
   * @param interceptors Set of interceptors for all http requests.
   * @param networkInterceptors Set of network interceptors for all http requests.
   */
  public static void init(Context appContext, List<Interceptor> interceptors, List<Interceptor> networkInterceptors) {
    // Only the first call builds the client; later calls are ignored, even with different
    // interceptors or context.
    if (INSTANCE == null) {
      // Only this path attaches a disk cache; the default and sync instances are built without
      // one.
      final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder().cache(new Cache(appContext.getCacheDir(), CACHE_SIZE));
      // A null list means no interceptors; interceptors run once per call, in list order.
      if (interceptors != null) {
        for (final Interceptor interceptor : interceptors) {
          okHttpBuilder.addInterceptor(interceptor);
        }
      }

      // Network interceptors run per network request, so they see redirects and are skipped for
      // cache hits.
      if (networkInterceptors != null) {
        for (final Interceptor interceptor : networkInterceptors) {
          okHttpBuilder.addNetworkInterceptor(interceptor);
        }
      }

      INSTANCE = okHttpBuilder.build();
    }
  }

  /**
   * Returns the {@link OkHttpClient} instance.
   *
   * @return OkHttpInstance.
   */
  public static OkHttpClient getInstance() {
    // Fails fast when neither init nor getDefaultInstance has run yet.
    if (INSTANCE == null) {
      throw new IllegalArgumentException("INSTANCE is null. Did you forget to initialize TikTickerClient with init(context, interceptors, networkInterceptors) method?");
    }

    return INSTANCE;
  }

  /**
   * Returns an {@link OkHttpClient} instance to be used for standard tasks.
   */
  public static OkHttpClient getDefaultInstance(Context appContext) {
    // Shares the INSTANCE field with init, so whichever of the two runs first decides the client
    // for both.
    if (INSTANCE == null) {
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
      // The logging flag is read only once, when the client is built; later config changes have no
      // effect.
      if (Tickaroo.getHttpConfig().isLoggingEnabled()) {
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
      } else {
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
      }

      INSTANCE = new OkHttpClient.Builder().addInterceptor(new TikAuthInterceptor(appContext))
          .addInterceptor(new TikUserAgentInterceptor())
          .addInterceptor(logging)
          .build();
    }
    return INSTANCE;
  }

  /**
   * Returns an {@link OkHttpClient} instance with 60 second timeouts, to be used for synchronous tasks.
   */
  public static OkHttpClient getDefaultSyncInstance(Context appContext) {
    // Kept apart from INSTANCE so the 60 second timeouts never reach the default client.
    if (SYNC_INSTANCE == null) {
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
      if (Tickaroo.getHttpConfig().isLoggingEnabled()) {
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
      } else {
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
      }

      SYNC_INSTANCE = new OkHttpClient.Builder().addInterceptor(new TikAuthInterceptor(appContext))
          .addInterceptor(new TikUserAgentInterceptor())
          .addInterceptor(logging)
          .connectTimeout(60, TimeUnit.SECONDS)
          .callTimeout(60,TimeUnit.SECONDS)
          .readTimeout(60, TimeUnit.SECONDS)
          .writeTimeout(60, TimeUnit.SECONDS)
          .build();
    }
    return SYNC_INSTANCE;
  }
}
