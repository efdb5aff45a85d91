package com.tickaroo.common.amateure.di

import javax.inject.Scope

/**
 * Scope of bindings that live as long as one activity component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
