/*
 * Holds app-wide ticker request codes and intent keys, plus a replaceable static ref handler. The
 * default handler declines every ref by returning false from both overloads, so callers see "not
 * handled" until another handler is assigned.
 */
package com.tickaroo.common.config

import android.app.Activity
import android.content.Context

import com.tickaroo.apimodel.IAbstractRef

class TikTickerConfig {

    companion object {
        const val REQUEST_NEXT_REF = 7001
        const val REQUEST_CREATE_TICKER = 1000
        const val REQUEST_EDIT_TICKER = 4000
        const val NEXT_REF = "com.tickaroo.common.config.exit_process_ref"
        @JvmStatic
        var refHandler: ITikRefHandler =  object : ITikRefHandler {
            override fun handleRef(activity: Activity, ref: IAbstractRef?, title: String?, isFanMode: Boolean, trackInfo: String?): Boolean {
                return false;
            }

            override fun handleRef(context: Context, ref: IAbstractRef?, title: String?, isFanMode: Boolean, trackInfo: String?): Boolean {
                return false;
            }
        }

        const val INTENT_EXTRA_ABSTRACT_REF: String = "abstract_ref"
    }

}
