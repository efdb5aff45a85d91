/*
 * Builds the IRubikAmateurEnvironment by passing the application and Pusharoo into
 * WebServicesModule.provideAmateurEnvironment. The Providers are stored rather than their values,
 * so nothing is resolved until get is called. Each get asks both Providers and calls the module
 * again, and DaggerAppComponent wraps this factory in DoubleCheck to keep one result. A null
 * result is rejected with a NullPointerException.
 */
package com.tickaroo.common.amateure.di;

import com.tickaroo.common.amateure.common.AmateureBaseApplication;
import com.tickaroo.pusharoo3.Pusharoo;
import com.tickaroo.rubik.ui.amateur.IRubikAmateurEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebServicesModule_ProvideAmateurEnvironmentFactory implements Factory<IRubikAmateurEnvironment> {
  private final WebServicesModule module;

  private final Provider<AmateureBaseApplication> contextProvider;

  private final Provider<Pusharoo> pusharooProvider;

  public WebServicesModule_ProvideAmateurEnvironmentFactory(WebServicesModule module, Provider<AmateureBaseApplication> contextProvider, Provider<Pusharoo> pusharooProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pusharooProvider = pusharooProvider;
  }

  @Override
  public IRubikAmateurEnvironment get() {
    // The application is fetched before Pusharoo, since Java evaluates arguments left to right.
    return provideAmateurEnvironment(module, contextProvider.get(), pusharooProvider.get());
  }

  public static WebServicesModule_ProvideAmateurEnvironmentFactory create(WebServicesModule module, Provider<AmateureBaseApplication> contextProvider, Provider<Pusharoo> pusharooProvider) {
    return new WebServicesModule_ProvideAmateurEnvironmentFactory(module, contextProvider, pusharooProvider);
  }

  public static IRubikAmateurEnvironment provideAmateurEnvironment(WebServicesModule instance, AmateureBaseApplication context, Pusharoo pusharoo) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmateurEnvironment(context, pusharoo));
  }
}
