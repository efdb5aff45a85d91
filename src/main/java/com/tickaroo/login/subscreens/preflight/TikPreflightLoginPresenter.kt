/*
 * Starts the preflight request for an email and turns its HTTP failures into what the login screen
 * shows. A 404 is not treated as an error: it marks the email as unknown on the view. A 400 shows
 * the server's error message, and a 422 shows the default text followed by each validation item.
 * Every other failure shows the default text, always wrapped in a TikLoginException.
 */
package com.tickaroo.login.subscreens.preflight

import android.content.Context

import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IError
import com.tickaroo.apimodel.IValidationError
import com.tickaroo.apimodel.IValidationErrorItem
import com.tickaroo.common.http.api.ITickarooApi
import com.tickaroo.common.http.auth.TikLoginException
import com.tickaroo.common.http.auth.TikUserManager
import com.tickaroo.common.http.client.TikModelOperationsConverterFactory
import com.tickaroo.login.R
import com.tickaroo.login.core.TikAppPresenter

import retrofit2.HttpException

internal class TikPreflightLoginPresenter(private val context: Context, tickarooApi: ITickarooApi, private val userManager: TikUserManager) : TikAppPresenter<TikPreflightLoginView, IApiObject>(tickarooApi) {

    /**
     * The loading state is shown before the request is subscribed.
     */
    fun doPreflight(email: String) {
        view?.showLoading(false)
        subscribe(tickarooApi.preflightLogin(email), true)
    }

    override fun onError(e: Throwable, contentPresent: Boolean) {
        // Stays null unless the 400 or 422 branch builds a message; null falls back to the default
        // text.
        var sb: StringBuilder? = null
        // Only HTTP errors with a response are inspected; any other failure goes straight to the
        // default message.
        if (e is HttpException) {
            val response = e.response()
            if (response != null) {
                try {
                    when (response.code()) {
                        // Uses the message of the IError parsed from the body; a missing or
                        // unparsable body leaves sb null.
                        400 -> {
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                val errorString = errorBody.string()
                                if (errorString != null) {
                                    val error = TikModelOperationsConverterFactory.getModelOperations().deserializeModel(errorString, IError::class.java)
                                    if (error != null) {
                                        sb = StringBuilder(error.message)
                                    }
                                }
                            }
                        }

                        // Shows the unknown-email state and returns before super.onError, so no
                        // error is displayed.
                        404 -> {
                            view?.emailValidated(true)
                            onCompleted()
                            return
                        }

                        // The default text is set first, so it survives a failed parse. Items
                        // follow a colon, one per line: items "a" and "b" give "<default>:\na\nb".
                        422 -> {
                            sb = StringBuilder(context.getString(R.string.error_text_default))
                            try {
                                val errorBody = response.errorBody()
                                if (errorBody != null) {
                                    val errorString = errorBody.string()
                                    if (errorString != null) {
                                        val error = TikModelOperationsConverterFactory.getModelOperations().deserializeModel(errorString, IValidationError::class.java)
                                        if (error != null) {
                                            sb.append(":")
                                            error.errors.forEach { item ->
                                                sb.append("\n").append(item.error)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) { /* Intentonally ignore */ }
                        }
                    }
                } catch (e: Exception) { /* Intentonally ignore */ }
            }
        }
        // contentPresent is always passed as true, whatever the caller gave.
        super.onError(TikLoginException(sb?.toString() ?: context.getString(R.string.error_text_default)), true)
        onCompleted()
    }

}
