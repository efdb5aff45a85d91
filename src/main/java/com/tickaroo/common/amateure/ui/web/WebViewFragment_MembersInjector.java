/*
 * Injects an IRefHandler into a WebViewFragment: each injectMembers call fetches one handler from
 * the stored Provider and assigns it to the fragment's refHandler field through the static
 * injectRefHandler, which callers can also use directly with a handler of their own.
 */
package com.tickaroo.common.amateure.ui.web;

import com.tickaroo.common.amateure.common.ref.IRefHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<IRefHandler> refHandlerProvider;

  public WebViewFragment_MembersInjector(Provider<IRefHandler> refHandlerProvider) {
    this.refHandlerProvider = refHandlerProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<IRefHandler> refHandlerProvider) {
    return new WebViewFragment_MembersInjector(refHandlerProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectRefHandler(instance, refHandlerProvider.get());
  }

  public static void injectRefHandler(WebViewFragment instance, IRefHandler refHandler) {
    instance.refHandler = refHandler;
  }
}
