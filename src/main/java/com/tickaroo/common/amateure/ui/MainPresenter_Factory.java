/*
 * Builds MainPresenter objects for the dagger Factory contract from four providers held since
 * construction. Each get() asks every provider for one value in a fixed order (service, factory,
 * environment, application) and hands them to newInstance, which calls the MainPresenter
 * constructor with the same argument order. The static create wraps providers without any lookup.
 * The static newInstance serves callers that already hold all four values and need no providers.
 */
package com.tickaroo.common.amateure.ui;

import com.tickaroo.common.amateure.common.AmateureBaseApplication;
import com.tickaroo.common.amateure.http.AmateureService;
import com.tickaroo.rubik.ui.amateur.AmateurFactory;
import com.tickaroo.rubik.ui.amateur.IRubikAmateurEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<AmateureService> amateureServiceProvider;

  private final Provider<AmateurFactory> amateurFactoryProvider;

  private final Provider<IRubikAmateurEnvironment> amateurEnvironmentProvider;

  /**
   * Supplies the AmateureBaseApplication that MainPresenter receives as its context argument.
   */
  private final Provider<AmateureBaseApplication> contextProvider;

  public MainPresenter_Factory(Provider<AmateureService> amateureServiceProvider,
      Provider<AmateurFactory> amateurFactoryProvider,
      Provider<IRubikAmateurEnvironment> amateurEnvironmentProvider,
      Provider<AmateureBaseApplication> contextProvider) {
    this.amateureServiceProvider = amateureServiceProvider;
    this.amateurFactoryProvider = amateurFactoryProvider;
    this.amateurEnvironmentProvider = amateurEnvironmentProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so each call makes a new MainPresenter and repeats all four provider
   * lookups.
   */
  @Override
  public MainPresenter get() {
    return newInstance(amateureServiceProvider.get(), amateurFactoryProvider.get(), amateurEnvironmentProvider.get(), contextProvider.get());
  }

  public static MainPresenter_Factory create(Provider<AmateureService> amateureServiceProvider,
      Provider<AmateurFactory> amateurFactoryProvider,
      Provider<IRubikAmateurEnvironment> amateurEnvironmentProvider,
      Provider<AmateureBaseApplication> contextProvider) {
    return new MainPresenter_Factory(amateureServiceProvider, amateurFactoryProvider, amateurEnvironmentProvider, contextProvider);
  }

  public static MainPresenter newInstance(AmateureService amateureService,
      AmateurFactory amateurFactory, IRubikAmateurEnvironment amateurEnvironment, AmateureBaseApplication context) {
    return new MainPresenter(amateureService, amateurFactory, amateurEnvironment, context);
  }
}
