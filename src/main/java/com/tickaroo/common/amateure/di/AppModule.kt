/*
 * Dagger module that holds one AmateureBaseApplication and serves it, its Resources and a Pusharoo
 * as singletons, each created at most once per component.
 */
package com.tickaroo.common.amateure.di

import android.content.res.Resources
import com.tickaroo.common.amateure.common.AmateureBaseApplication
import com.tickaroo.pusharoo3.Pusharoo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides the application, its resources and the push client.
 */
@Module
class AppModule(private val application: AmateureBaseApplication) {

    @Provides
    @Singleton
    fun provideAplication(): AmateureBaseApplication = application

    @Provides
    @Singleton
    fun provideResources(): Resources = application.resources

    /**
     * Typed Pusharoo?, so injection sites must handle null.
     */
    @Provides
    @Singleton
    fun providePusharoo(): Pusharoo? = Pusharoo.getInstance(application)
}
