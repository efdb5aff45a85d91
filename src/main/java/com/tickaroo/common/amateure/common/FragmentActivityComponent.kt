@file:JvmName("FragmentActivityComponent")

package com.tickaroo.common.amateure.common

import androidx.fragment.app.Fragment
import com.tickaroo.common.amateure.di.ActivityComponent

/** A new activity component for the fragment's activity. */
fun getActivityComponent(fragment: Fragment): ActivityComponent = fragment.activityComponent
