/*
 * Extension properties that reach the app's dependency-injection components from an Activity or a
 * Fragment. The Fragment versions go through their host activity, so they share the Activity path.
 */
package com.tickaroo.common.amateure.common

import android.app.Activity
import androidx.fragment.app.Fragment
import com.tickaroo.common.amateure.di.ActivityComponent
import com.tickaroo.common.amateure.di.ActivityModule
import com.tickaroo.common.amateure.di.AppComponent

val Activity.amateureApplication: AmateureBaseApplication
    get() {
        // Throws ClassCastException if the application context is not an AmateureBaseApplication.
        return applicationContext as AmateureBaseApplication
    }

val Activity.appComponent: AppComponent
    get() {
        return amateureApplication.appComponent
    }

val Activity.activityComponent: ActivityComponent
    get() {
        // Each read calls plus with a new ActivityModule, and nothing here caches the result.
        return amateureApplication.appComponent.plus(ActivityModule(this))
    }

val Fragment.amateureApplication: AmateureBaseApplication
    get() {
        // activity!! throws when the fragment is not attached, so read these three properties only
        // while it is attached.
        return activity!!.amateureApplication
    }

val Fragment.appComponent: AppComponent
    get() {
        return amateureApplication.appComponent
    }

val Fragment.activityComponent: ActivityComponent
    get() {
        return amateureApplication.appComponent.plus(ActivityModule(activity!!))
    }
