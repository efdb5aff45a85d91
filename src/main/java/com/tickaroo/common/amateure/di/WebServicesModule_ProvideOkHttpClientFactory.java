/*
 * Creates the OkHttpClient from the application through WebServicesModule.provideOkHttpClient, and
 * resolves the application Provider only when get is called. The static provideOkHttpClient does
 * the work with an application already in hand and throws a NullPointerException if the module
 * returns null. get adds nothing beyond fetching that argument.
 */
package com.tickaroo.common.amateure.di;

import com.tickaroo.common.amateure.common.AmateureBaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WebServicesModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final WebServicesModule module;

  private final Provider<AmateureBaseApplication> amateureApplicationProvider;

  public WebServicesModule_ProvideOkHttpClientFactory(WebServicesModule module, Provider<AmateureBaseApplication> amateureApplicationProvider) {
    this.module = module;
    this.amateureApplicationProvider = amateureApplicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get builds through the module again; a single shared client per app comes only from the
    // DoubleCheck wrapper in DaggerAppComponent.
    return provideOkHttpClient(module, amateureApplicationProvider.get());
  }

  public static WebServicesModule_ProvideOkHttpClientFactory create(WebServicesModule module, Provider<AmateureBaseApplication> amateureApplicationProvider) {
    return new WebServicesModule_ProvideOkHttpClientFactory(module, amateureApplicationProvider);
  }

  public static OkHttpClient provideOkHttpClient(WebServicesModule instance,
      AmateureBaseApplication amateureApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(amateureApplication));
  }
}
