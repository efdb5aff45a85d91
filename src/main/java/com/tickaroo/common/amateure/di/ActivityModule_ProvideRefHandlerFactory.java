/*
 * Supplies the IRefHandler of an ActivityModule through the Factory interface. get delegates to
 * the static provideRefHandler, which calls the module method and throws a NullPointerException
 * through checkNotNullFromProvides instead of returning null.
 */
package com.tickaroo.common.amateure.di;

import com.tickaroo.common.amateure.common.ref.IRefHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideRefHandlerFactory implements Factory<IRefHandler> {
  private final ActivityModule module;

  public ActivityModule_ProvideRefHandlerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public IRefHandler get() {
    return provideRefHandler(module);
  }

  public static ActivityModule_ProvideRefHandlerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideRefHandlerFactory(module);
  }

  public static IRefHandler provideRefHandler(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefHandler());
  }
}
