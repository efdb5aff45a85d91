/*
 * Exposes AppModule.providePusharoo as a Factory. Unlike the sibling factories, the static method
 * has no null check, so a null from the module is returned unchanged to whoever asks.
 */
package com.tickaroo.common.amateure.di;

import com.tickaroo.pusharoo3.Pusharoo;

import dagger.internal.Factory;

public final class AppModule_ProvidePusharooFactory implements Factory<Pusharoo> {
  private final AppModule module;

  public AppModule_ProvidePusharooFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Pusharoo get() {
    return providePusharoo(module);
  }

  public static AppModule_ProvidePusharooFactory create(AppModule module) {
    return new AppModule_ProvidePusharooFactory(module);
  }

  public static Pusharoo providePusharoo(AppModule instance) {
    return instance.providePusharoo();
  }
}
