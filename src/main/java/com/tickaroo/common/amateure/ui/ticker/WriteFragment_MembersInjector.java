/*
 * Fills four fields of a WriteFragment from held providers: the ref handler, the AmateurFactory,
 * the ITickarooApi and the IRubikAmateurEnvironment. Each injectMembers call asks each provider
 * for one value in that order and routes it through a matching static inject method. Those methods
 * can also be called one by one with ready values.
 */
package com.tickaroo.common.amateure.ui.ticker;

import com.tickaroo.common.amateure.common.ref.IRefHandler;
import com.tickaroo.common.http.api.ITickarooApi;
import com.tickaroo.rubik.ui.amateur.AmateurFactory;
import com.tickaroo.rubik.ui.amateur.IRubikAmateurEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteFragment_MembersInjector implements MembersInjector<WriteFragment> {
  private final Provider<IRefHandler> refHandlerProvider;

  private final Provider<AmateurFactory> amateurFactoryProvider;

  private final Provider<ITickarooApi> tickarooApiProvider;

  private final Provider<IRubikAmateurEnvironment> amateurEnvironmentProvider;

  /**
   * The four providers are stored as given, and none is queried until injectMembers runs.
   */
  public WriteFragment_MembersInjector(Provider<IRefHandler> refHandlerProvider,
      Provider<AmateurFactory> amateurFactoryProvider, Provider<ITickarooApi> tickarooApiProvider,
      Provider<IRubikAmateurEnvironment> amateurEnvironmentProvider) {
    this.refHandlerProvider = refHandlerProvider;
    this.amateurFactoryProvider = amateurFactoryProvider;
    this.tickarooApiProvider = tickarooApiProvider;
    this.amateurEnvironmentProvider = amateurEnvironmentProvider;
  }

  public static MembersInjector<WriteFragment> create(Provider<IRefHandler> refHandlerProvider,
      Provider<AmateurFactory> amateurFactoryProvider, Provider<ITickarooApi> tickarooApiProvider,
      Provider<IRubikAmateurEnvironment> amateurEnvironmentProvider) {
    return new WriteFragment_MembersInjector(refHandlerProvider, amateurFactoryProvider, tickarooApiProvider, amateurEnvironmentProvider);
  }

  /**
   * If a provider throws, the fields before it are already written and the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(WriteFragment instance) {
    injectRefHandler(instance, refHandlerProvider.get());
    injectAmateurFactory(instance, amateurFactoryProvider.get());
    injectTickarooApi(instance, tickarooApiProvider.get());
    injectAmateurEnvironment(instance, amateurEnvironmentProvider.get());
  }

  /**
   * Each static injector is a plain field write, so calling it twice keeps only the last value.
   */
  public static void injectRefHandler(WriteFragment instance, IRefHandler refHandler) {
    instance.refHandler = refHandler;
  }

  public static void injectAmateurFactory(WriteFragment instance, AmateurFactory amateurFactory) {
    instance.amateurFactory = amateurFactory;
  }

  public static void injectTickarooApi(WriteFragment instance, ITickarooApi tickarooApi) {
    instance.tickarooApi = tickarooApi;
  }

  /**
   * Runs last in injectMembers, so the environment is set only after the other three fields.
   */
  public static void injectAmateurEnvironment(WriteFragment instance,
      IRubikAmateurEnvironment amateurEnvironment) {
    instance.amateurEnvironment = amateurEnvironment;
  }
}
