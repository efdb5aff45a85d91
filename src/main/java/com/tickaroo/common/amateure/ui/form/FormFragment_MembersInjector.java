/*
 * Fills the amateurFactory field of a FormFragment. Each injectMembers call takes one
 * AmateurFactory from the held provider and routes it through the static injectAmateurFactory,
 * which can also be called directly with a ready value.
 */
package com.tickaroo.common.amateure.ui.form;

import com.tickaroo.rubik.ui.amateur.AmateurFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormFragment_MembersInjector implements MembersInjector<FormFragment> {
  private final Provider<AmateurFactory> amateurFactoryProvider;

  public FormFragment_MembersInjector(Provider<AmateurFactory> amateurFactoryProvider) {
    this.amateurFactoryProvider = amateurFactoryProvider;
  }

  public static MembersInjector<FormFragment> create(
      Provider<AmateurFactory> amateurFactoryProvider) {
    return new FormFragment_MembersInjector(amateurFactoryProvider);
  }

  @Override
  public void injectMembers(FormFragment instance) {
    injectAmateurFactory(instance, amateurFactoryProvider.get());
  }

  /**
   * A plain field write; repeated calls keep only the last value.
   */
  public static void injectAmateurFactory(FormFragment instance, AmateurFactory amateurFactory) {
    instance.amateurFactory = amateurFactory;
  }
}
