/*
 * Exposes AppModule.provideAplication as a Factory of AmateureBaseApplication. get forwards to the
 * static method, which rejects a null result with a NullPointerException through
 * checkNotNullFromProvides. Nothing is cached here, so each get calls the module again.
 */
package com.tickaroo.common.amateure.di;

import com.tickaroo.common.amateure.common.AmateureBaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAplicationFactory implements Factory<AmateureBaseApplication> {
  private final AppModule module;

  public AppModule_ProvideAplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AmateureBaseApplication get() {
    return provideAplication(module);
  }

  public static AppModule_ProvideAplicationFactory create(AppModule module) {
    return new AppModule_ProvideAplicationFactory(module);
  }

  public static AmateureBaseApplication provideAplication(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAplication());
  }
}
