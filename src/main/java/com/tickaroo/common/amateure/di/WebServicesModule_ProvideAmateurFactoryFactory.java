/*
 * Builds the AmateurFactory from the application and the IRubikAmateurEnvironment through
 * WebServicesModule.provideAmateurFactory. Because the environment comes from a Provider, calling
 * get here first triggers that Provider, which in DaggerAppComponent needs the application and
 * Pusharoo in turn, so one get can set up the whole chain. The module result must not be null, or
 * checkNotNullFromProvides throws.
 */
package com.tickaroo.common.amateure.di;

import com.tickaroo.common.amateure.common.AmateureBaseApplication;
import com.tickaroo.rubik.ui.amateur.AmateurFactory;
import com.tickaroo.rubik.ui.amateur.IRubikAmateurEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebServicesModule_ProvideAmateurFactoryFactory implements Factory<AmateurFactory> {
  private final WebServicesModule module;

  private final Provider<AmateureBaseApplication> contextProvider;

  private final Provider<IRubikAmateurEnvironment> amateurEnvironmentProvider;

  public WebServicesModule_ProvideAmateurFactoryFactory(WebServicesModule module, Provider<AmateureBaseApplication> contextProvider, Provider<IRubikAmateurEnvironment> amateurEnvironmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.amateurEnvironmentProvider = amateurEnvironmentProvider;
  }

  @Override
  public AmateurFactory get() {
    return provideAmateurFactory(module, contextProvider.get(), amateurEnvironmentProvider.get());
  }

  public static WebServicesModule_ProvideAmateurFactoryFactory create(WebServicesModule module, Provider<AmateureBaseApplication> contextProvider, Provider<IRubikAmateurEnvironment> amateurEnvironmentProvider) {
    return new WebServicesModule_ProvideAmateurFactoryFactory(module, contextProvider, amateurEnvironmentProvider);
  }

  /**
   * The static form lets callers that already hold the context and environment skip the Providers,
   * and it applies the same null check as get.
   */
  public static AmateurFactory provideAmateurFactory(WebServicesModule instance, AmateureBaseApplication context, IRubikAmateurEnvironment amateurEnvironment) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmateurFactory(context, amateurEnvironment));
  }
}
