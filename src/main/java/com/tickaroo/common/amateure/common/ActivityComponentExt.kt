@file:JvmName("ActivityComponentExt")

package com.tickaroo.common.amateure.common

import android.app.Activity
import androidx.fragment.app.Fragment
import com.tickaroo.common.amateure.di.ActivityComponent

/** A new activity component for this activity. */
fun Activity.getActivityComponent(): ActivityComponent = activityComponent

/** A new activity component for the fragment's activity. */
fun Fragment.getActivityComponent(): ActivityComponent = activityComponent
