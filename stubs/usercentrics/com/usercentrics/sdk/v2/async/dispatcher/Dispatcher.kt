// Stand-in for the Usercentrics SDK's Dispatcher (com.usercentrics.sdk.v2.async.dispatcher, not served).
package com.usercentrics.sdk.v2.async.dispatcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/** Runs blocks in its scope; the result is handed to onSuccess or onFailure. */
class Dispatcher(private val scope: CoroutineScope) {

    fun <T> dispatch(block: suspend CoroutineScope.() -> T): DispatchResult<T> =
        DispatchResult(scope, scope.async { runCatching { block() } })
}

class DispatchResult<T>(private val scope: CoroutineScope, private val result: Deferred<Result<T>>) {

    fun onSuccess(callback: suspend (T) -> Unit): DispatchResult<T> {
        scope.launch { result.await().onSuccess { callback(it) } }
        return this
    }

    fun onFailure(callback: suspend (Throwable) -> Unit): DispatchResult<T> {
        scope.launch { result.await().onFailure { callback(it) } }
        return this
    }
}
