/*
 * Receives the outcome of a push-related Completable and reports true on completion or false on
 * error to an optional rubik Handler. On error it looks for a PlayServiceException and, if found,
 * shows the Play Services error notification and a toast explaining the problem.
 */
package com.tickaroo.common.amateure.push

import android.content.Context
import android.widget.Toast

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.internal.ConnectionErrorMessages
import com.tickaroo.common.amateure.R
import com.tickaroo.pusharoo3.PlayServiceException
import com.tickaroo.rubik.Handler

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * Without a rubikHandler, results are only shown to the user or logged.
 */
class PushCompletableObserver(private val context: Context, private val rubikHandler: Handler<Boolean>? = null) : CompletableObserver {


    override fun onComplete() {
        rubikHandler?.handle(true)
    }

    override fun onSubscribe(d: Disposable) {
        // nothing to do on subscribe
    }

    override fun onError(e: Throwable) {

        // let's try to give our Push users a hint what might be wrong here...

        var playException = if (e is PlayServiceException) e else null
        // The Play Services error is looked for on the throwable itself and then one level down in
        // its cause; deeper nesting is not found.
        if (playException == null) {
            if (e.cause is PlayServiceException) {
                playException = e.cause as PlayServiceException
            }
        }

        if (playException != null) {
            // in case of a playException we show the Play Services error notification and toast the error message...
            try {
                GoogleApiAvailability.getInstance().showErrorNotification(context, playException.errorCode)
                // The extra prefix is added only for the update-required and disabled codes.
                val prefix = (if (playException.errorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED || playException.errorCode == ConnectionResult.SERVICE_DISABLED)
                    context.resources.getString(R.string.push_error_prefix) + " "
                else
                    "")
                Toast.makeText(context, prefix + ConnectionErrorMessages.getErrorMessage(context, playException.errorCode), Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                // Failures while showing the notification or toast are only logged, and the
                // handler is still told false below.
                e.printStackTrace()
            }
        }
        // Every error reports false, whether or not it came from Play Services.
        rubikHandler?.handle(false)
        e.printStackTrace()
    }
}
