/*
 * Fills the refHandler and client fields of a BaseFragmentRVPtr from two Providers. The static
 * inject methods each assign one field from a value the caller already holds, which is how
 * DaggerAppComponent fills its fragments without an injector instance. injectMembers instead pulls
 * a value from both Providers on every call. Direct field assignment means both fields must be
 * visible to this package.
 */
package com.tickaroo.common.amateure.common;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.tickaroo.common.amateure.common.ref.IRefHandler;
import com.tickaroo.ui.model.screen.TikScreenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseFragmentRVPtr_MembersInjector<V extends MvpLceView<TikScreenModel>, P extends MvpPresenter<V>> implements MembersInjector<BaseFragmentRVPtr<V, P>> {
  private final Provider<IRefHandler> refHandlerProvider;

  private final Provider<OkHttpClient> clientProvider;

  public BaseFragmentRVPtr_MembersInjector(Provider<IRefHandler> refHandlerProvider, Provider<OkHttpClient> clientProvider) {
    this.refHandlerProvider = refHandlerProvider;
    this.clientProvider = clientProvider;
  }

  public static <V extends MvpLceView<TikScreenModel>, P extends MvpPresenter<V>> MembersInjector<BaseFragmentRVPtr<V, P>> create(Provider<IRefHandler> refHandlerProvider, Provider<OkHttpClient> clientProvider) {
    return new BaseFragmentRVPtr_MembersInjector<V, P>(refHandlerProvider, clientProvider);
  }

  @Override
  public void injectMembers(BaseFragmentRVPtr<V, P> instance) {
    // Each call asks both Providers again, so whether the fragment gets a shared or a new
    // IRefHandler and OkHttpClient depends on how those Providers cache. refHandler is set before
    // client.
    injectRefHandler(instance, refHandlerProvider.get());
    injectClient(instance, clientProvider.get());
  }

  public static <V extends MvpLceView<TikScreenModel>, P extends MvpPresenter<V>> void injectRefHandler(BaseFragmentRVPtr<V, P> instance, IRefHandler refHandler) {
    instance.refHandler = refHandler;
  }

  public static <V extends MvpLceView<TikScreenModel>, P extends MvpPresenter<V>> void injectClient(BaseFragmentRVPtr<V, P> instance, OkHttpClient client) {
    instance.client = client;
  }
}
