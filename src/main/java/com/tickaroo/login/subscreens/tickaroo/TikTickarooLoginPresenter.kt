/*
 * Sends the login request built by doLogin through the base presenter's subscribe and reacts to
 * its outcome. A returned user is logged in with the user manager, unless its status is
 * unverified; in that case an event carries the user to the unverified-account handling. Every
 * failure becomes a TikLoginException. Its message comes from the server's error body for 400 and
 * 422 responses, and from the generic login-failed string otherwise.
 */
package com.tickaroo.login.subscreens.tickaroo

import android.content.Context

import com.tickaroo.apimodel.IError
import com.tickaroo.apimodel.IRegisteredUser
import com.tickaroo.apimodel.IValidationError
import com.tickaroo.common.http.api.ITickarooApi
import com.tickaroo.common.http.auth.TikLoginException
import com.tickaroo.common.http.auth.TikUserManager
import com.tickaroo.common.http.client.TikModelOperationsConverterFactory
import com.tickaroo.login.R
import com.tickaroo.login.core.TikAppPresenter
import com.tickaroo.login.events.ShowUnverifiedAccountEvent

import java.net.HttpURLConnection

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException

import timber.log.Timber

/**
 *
 * General details:
 * MVP presenter for TikTickarooLoginFragment that performs the login
 * Maps failed requests to a TikLoginException with a readable message
 * Models used - {@link IRegisteredUser},
 *             - {@link IError},
 *              - {@link IValidationError},
 */
class TikTickarooLoginPresenter(private val context: Context, tickarooApi: ITickarooApi, private val userManager: TikUserManager) : TikAppPresenter<TikTickarooLoginView, IRegisteredUser>(tickarooApi) {

    fun doLogin(email: String, password: String) {
        // Showing loading first makes the fragment hide its submit button before the request
        // starts.
        getView()?.showLoading(false)

        val observable = tickarooApi.login(email, password)

        subscribe(observable, true)
    }

    /**
     * If the user manager throws TikLoginException, the error is logged, a generic login failure
     * is reported and the stream is completed. super.onNext still runs with the data afterwards in
     * every case.
     */
    override fun onNext(data: IRegisteredUser) {
        try {
            // An unverified user is not logged in; the user is only posted on the default
            // EventBus.
            if (data.status != "unverified") {
                userManager.login(data)
            } else {
                EventBus.getDefault().post(ShowUnverifiedAccountEvent(data))
            }
        } catch (e: TikLoginException) {
            Timber.e(e)
            onError(TikLoginException(context.getString(R.string.login_failed)), true)
            onCompleted()
        }
        super.onNext(data)
    }

    override fun onError(e: Throwable, contentPresent: Boolean) {
        var errorMessageBuilder: StringBuilder? = null

        if (e is HttpException) {

            val response = e.response()

            if (response != null) {
                try {
                    when (response.code()) {
                        // A 400 response uses the message field of an IError parsed from the body.
                        // An empty body or a null model leaves the builder null, which later falls
                        // back to the generic text.
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            val errorBody = response.errorBody()?.string()
                            if (errorBody != null) {
                                val iError: IError? = TikModelOperationsConverterFactory.getModelOperations().deserializeModel(errorBody, IError::class.java)

                                if (iError != null) {
                                    errorMessageBuilder = StringBuilder(iError.message)
                                }
                            }

                        }
                        // A 422 response always starts with the generic text and then appends ":"
                        // and each validation error on its own line. For example, errors A and B
                        // give "<login failed>:\nA\nB". If parsing fails, only the generic prefix
                        // remains.
                        422 -> {
                            errorMessageBuilder = StringBuilder(context.getString(R.string.login_failed))

                            // the validation details are optional; they are skipped if they can not be parsed
                            try {
                                val errorBody = response.errorBody()?.string()
                                if (errorBody != null) {
                                    val iError: IValidationError? = TikModelOperationsConverterFactory.getModelOperations().deserializeModel(errorBody, IValidationError::class.java)

                                    if (iError != null) {
                                        errorMessageBuilder.append(":")
                                        for (error in iError.errors) {
                                            errorMessageBuilder.append("\n").append(error.error)
                                        }
                                    }
                                }

                            } catch (e1: Exception) {
                            }

                        }
                        else -> {
                        }
                    }
                } catch (e1: Exception) {
                    // ignore
                }
            }

        }

        // Reached for other status codes, non-HTTP errors, a missing response, or an exception in
        // the outer try.
        if (errorMessageBuilder == null) {
            errorMessageBuilder = StringBuilder(context.getString(R.string.login_failed))
        }

        // The contentPresent argument is ignored, and true is always passed on. onCompleted
        // follows so the request is treated as finished.
        super.onError(TikLoginException(errorMessageBuilder.toString()), true)

        onCompleted()
    }
}
