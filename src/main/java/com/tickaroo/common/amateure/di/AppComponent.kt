/*
 * Dagger singleton component; plus takes an ActivityModule and returns the ActivityComponent built
 * on this graph.
 */
package com.tickaroo.common.amateure.di

import dagger.Component
import javax.inject.Singleton

/**
 * Application-wide graph; activities get their own component through [plus].
 */
@Singleton
@Component
interface AppComponent {
    fun plus(module: ActivityModule): ActivityComponent
}
