/*
 * Dagger module built per activity; its provider wraps that activity in a RefHandler, and
 * ActivityScope makes one handler per activity component.
 */
package com.tickaroo.common.amateure.di

import android.app.Activity
import com.tickaroo.common.amateure.common.ref.IRefHandler
import com.tickaroo.common.amateure.common.ref.RefHandler
import dagger.Module
import dagger.Provides

/**
 * Provides the per-activity ref handler.
 */
@Module
class ActivityModule(private val activity: Activity) {

    @Provides
    @ActivityScope
    fun provideRefHandler(): IRefHandler = RefHandler(activity)
}
