/*
 * Creates DefaultPresenter objects for the dagger Factory contract from three held providers. Each
 * get() asks the API, factory and service providers for one value each, in that order, and passes
 * them through newInstance to the DefaultPresenter constructor. Nothing is cached, so every call
 * yields a new presenter. The static create builds the factory from providers, and newInstance
 * serves callers that already hold the three values.
 */
package com.tickaroo.common.amateure.ui.defaults;

import com.tickaroo.common.amateure.http.AmateureService;
import com.tickaroo.common.http.api.ITickarooApi;
import com.tickaroo.rubik.ui.amateur.AmateurFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenter_Factory implements Factory<DefaultPresenter> {
  private final Provider<ITickarooApi> tickarooApiProvider;

  private final Provider<AmateurFactory> amateurFactoryProvider;

  private final Provider<AmateureService> amateureServiceProvider;

  public DefaultPresenter_Factory(Provider<ITickarooApi> tickarooApiProvider,
      Provider<AmateurFactory> amateurFactoryProvider,
      Provider<AmateureService> amateureServiceProvider) {
    this.tickarooApiProvider = tickarooApiProvider;
    this.amateurFactoryProvider = amateurFactoryProvider;
    this.amateureServiceProvider = amateureServiceProvider;
  }

  @Override
  public DefaultPresenter get() {
    return newInstance(tickarooApiProvider.get(), amateurFactoryProvider.get(), amateureServiceProvider.get());
  }

  public static DefaultPresenter_Factory create(Provider<ITickarooApi> tickarooApiProvider,
      Provider<AmateurFactory> amateurFactoryProvider,
      Provider<AmateureService> amateureServiceProvider) {
    return new DefaultPresenter_Factory(tickarooApiProvider, amateurFactoryProvider, amateureServiceProvider);
  }

  /**
   * Argument order matches the DefaultPresenter constructor, with the API first and the service
   * last.
   */
  public static DefaultPresenter newInstance(ITickarooApi tickarooApi, AmateurFactory amateurFactory,
      AmateureService amateureService) {
    return new DefaultPresenter(tickarooApi, amateurFactory, amateureService);
  }
}
