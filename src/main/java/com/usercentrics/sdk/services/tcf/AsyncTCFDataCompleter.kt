package com.usercentrics.sdk.services.tcf

import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import java.util.concurrent.atomic.AtomicReference

internal class AsyncTCFDataCompleter {
    private val dataRef = AtomicReference<TCFData?>(null)
    private val callbackRef = AtomicReference<((TCFData) -> Unit)?>(null)

    /**
     * Runs the callback at once if data already arrived, otherwise stores it; only the latest
     * stored callback is kept.
     */
    fun onComplete(callback: (data: TCFData) -> Unit) {
        val asyncData: TCFData? = dataRef.get()

        if (asyncData != null) callback(asyncData)
        else callbackRef.set(callback)
    }

    /**
     * The stored callback runs at most once, then is cleared; later completions only update the
     * data.
     */
    fun complete(value: TCFData) {
        dataRef.set(value)
        callbackRef.get()?.invoke(value)
        callbackRef.set(null)
    }
}
