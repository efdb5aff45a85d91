/*
 * Turns an OkHttpClient into an AmateureService through WebServicesModule.provideAmateureService.
 * get resolves the client Provider first and then calls the module, and a null service causes a
 * NullPointerException.
 */
package com.tickaroo.common.amateure.di;

import com.tickaroo.common.amateure.http.AmateureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WebServicesModule_ProvideAmateureServiceFactory implements Factory<AmateureService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public WebServicesModule_ProvideAmateureServiceFactory(WebServicesModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AmateureService get() {
    // In DaggerAppComponent the client Provider is cached, so the service is built over the same
    // OkHttpClient that fragments receive through injectClient.
    return provideAmateureService(module, okHttpClientProvider.get());
  }

  public static WebServicesModule_ProvideAmateureServiceFactory create(WebServicesModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new WebServicesModule_ProvideAmateureServiceFactory(module, okHttpClientProvider);
  }

  public static AmateureService provideAmateureService(WebServicesModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmateureService(okHttpClient));
  }
}
