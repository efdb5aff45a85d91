/*
 * Declares navigation to an IAbstractRef from an Activity or a Context, with an optional title and
 * tracking info, and fan mode on by default.
 */
package com.tickaroo.common.config

import android.app.Activity
import android.content.Context
import com.tickaroo.apimodel.IAbstractRef

interface ITikRefHandler {
    fun handleRef(activity: Activity, ref: IAbstractRef?, title: String? = null, isFanMode: Boolean = true, trackInfo: String? = null): Boolean
    fun handleRef(context: Context, ref: IAbstractRef?, title: String? = null, isFanMode: Boolean = true, trackInfo: String? = null): Boolean
}
