/*
 * Injects an IRefHandler into a ModalWebViewActivity. The Provider given to create or the
 * constructor is kept, and each injectMembers call fetches one handler from it. That handler goes
 * to the static injectRefHandler, which only assigns the activity's refHandler field.
 */
package com.tickaroo.common.amateure.ui.web;

import com.tickaroo.common.amateure.common.ref.IRefHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModalWebViewActivity_MembersInjector implements MembersInjector<ModalWebViewActivity> {
  private final Provider<IRefHandler> refHandlerProvider;

  public ModalWebViewActivity_MembersInjector(Provider<IRefHandler> refHandlerProvider) {
    this.refHandlerProvider = refHandlerProvider;
  }

  public static MembersInjector<ModalWebViewActivity> create(
      Provider<IRefHandler> refHandlerProvider) {
    return new ModalWebViewActivity_MembersInjector(refHandlerProvider);
  }

  @Override
  public void injectMembers(ModalWebViewActivity instance) {
    injectRefHandler(instance, refHandlerProvider.get());
  }

  public static void injectRefHandler(ModalWebViewActivity instance, IRefHandler refHandler) {
    instance.refHandler = refHandler;
  }
}
