/*
 * Sets the refHandler field of a MainActivity from a held Provider. Each injectMembers call
 * fetches one IRefHandler and passes it to the static injectRefHandler, which callers can also use
 * directly with a ready value.
 */
package com.tickaroo.common.amateure.ui;

import com.tickaroo.common.amateure.common.ref.IRefHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IRefHandler> refHandlerProvider;

  public MainActivity_MembersInjector(Provider<IRefHandler> refHandlerProvider) {
    this.refHandlerProvider = refHandlerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<IRefHandler> refHandlerProvider) {
    return new MainActivity_MembersInjector(refHandlerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectRefHandler(instance, refHandlerProvider.get());
  }

  /**
   * A plain field write, so a later call replaces any earlier value.
   */
  public static void injectRefHandler(MainActivity instance, IRefHandler refHandler) {
    instance.refHandler = refHandler;
  }
}
