/*
 * Hands TCF data to a waiting callback, whether the data arrives before or after the callback
 * registers, using two atomic references in place of locks.
 */
package com.usercentrics.sdk.services.tcf

import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import java.util.concurrent.atomic.AtomicReference

internal class AsyncTCFDataCompleter {
    private val dataRef = AtomicReference<TCFData?>(null)
    private val callbackRef = AtomicReference<((TCFData) -> Unit)?>(null)

    fun onComplete(callback: (data: TCFData) -> Unit) {
        val asyncData: TCFData? = dataRef.get()

        if (asyncData != null) callback(asyncData)
        else {
            callbackRef.set(callback)
            val lateData: TCFData? = dataRef.get()
            // Re-reading after the callback is stored catches data completed in between;
            // compareAndSet lets only one side, this line or complete, run the callback.
            if (lateData != null && callbackRef.compareAndSet(callback, null)) callback(lateData)
        }
    }

    /**
     * The stored callback is cleared and runs at most once; later completions only update the
     * data.
     */
    fun complete(value: TCFData) {
        // Data is stored before the callback is taken, so a racing onComplete finds it on its
        // second read.
        dataRef.set(value)
        callbackRef.getAndSet(null)?.invoke(value)
    }
}
