/*
 * Exposes AppModule.provideResources as a Factory of Android Resources. get delegates to the
 * static method, which throws a NullPointerException if the module returns null, and each get
 * calls the module anew.
 */
package com.tickaroo.common.amateure.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
