/*
 * Creates the ITickarooApi from the application through WebServicesModule.provideTickarooApi. The
 * application is looked up from its Provider on each get. The module result passes through
 * checkNotNullFromProvides, so a null api raises a NullPointerException at the moment it is
 * requested, not later when it is used.
 */
package com.tickaroo.common.amateure.di;

import com.tickaroo.common.amateure.common.AmateureBaseApplication;
import com.tickaroo.common.http.api.ITickarooApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebServicesModule_ProvideTickarooApiFactory implements Factory<ITickarooApi> {
  private final WebServicesModule module;

  private final Provider<AmateureBaseApplication> amateureApplicationProvider;

  public WebServicesModule_ProvideTickarooApiFactory(WebServicesModule module, Provider<AmateureBaseApplication> amateureApplicationProvider) {
    this.module = module;
    this.amateureApplicationProvider = amateureApplicationProvider;
  }

  @Override
  public ITickarooApi get() {
    // Only the application is handed to the module; unlike AmateureService, no OkHttpClient
    // Provider is wired into this factory.
    return provideTickarooApi(module, amateureApplicationProvider.get());
  }

  public static WebServicesModule_ProvideTickarooApiFactory create(WebServicesModule module, Provider<AmateureBaseApplication> amateureApplicationProvider) {
    return new WebServicesModule_ProvideTickarooApiFactory(module, amateureApplicationProvider);
  }

  public static ITickarooApi provideTickarooApi(WebServicesModule instance,
      AmateureBaseApplication amateureApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideTickarooApi(amateureApplication));
  }
}
