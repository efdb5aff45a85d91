/*
 * Drives the unverified-account screen: it decides whether a user may log in, otherwise waits and
 * asks the server again, and sends the verification email on request. loadData cancels any pending
 * wait, sets running and pushes the user through onNext. onNext either logs the user in through
 * the user manager or, while running, starts a single ten-second timer that triggers a verify
 * request. stopUpdating clears running and cancels that timer, and the fragment calls it in
 * onPause so no requests fire while the screen is hidden.
 */
package com.tickaroo.login.subscreens.unverified

import android.content.Context

import com.tickaroo.apimodel.IError
import com.tickaroo.apimodel.IRegisteredUser
import com.tickaroo.apimodel.IValidationError
import com.tickaroo.common.http.api.ITickarooApi
import com.tickaroo.common.http.auth.TikLoginException
import com.tickaroo.common.http.auth.TikUserManager
import com.tickaroo.common.http.auth.TikUserManagerProvider
import com.tickaroo.common.http.client.TikModelOperationsConverterFactory
import com.tickaroo.login.R
import com.tickaroo.login.core.TikAppPresenter

import java.io.IOException
import java.util.concurrent.TimeUnit

import retrofit2.HttpException

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * User is not verified meaning:
 *   - registered (but not verified)
 *     -logged in (normal, but still requested to verify or request mail)
 */
class TikUnverifiedAccountPresenter(context: Context, tickarooApi: ITickarooApi) :
    TikAppPresenter<TikUnverifiedAccountView, IRegisteredUser>(tickarooApi) {

    private val userManager: TikUserManager
    private var running: Boolean = false
    /**
     * Pending ten-second delay started in onNext; null when none is scheduled.
     */
    private var timer: Subscription? = null

    init {
        this.userManager = TikUserManagerProvider.getSingleton(context)
    }

    fun loadData(registeredUser: IRegisteredUser) {
        // Cancelling first means a second loadData, for example on a later onResume, replaces the
        // pending wait instead of adding another one.
        stopUpdating()
        running = true
        onNext(registeredUser)
        onCompleted()
    }

    override fun onNext(data: IRegisteredUser) {
        super.onNext(data)
        // Login happens only when both checks fail. Status "active" with token type "Bearer" logs
        // in, while status "active" with token type "TikContinueVerify" still waits, as does any
        // "unverified" status.
        if (data.status != "unverified" && data.auth.tokenType != "TikContinueVerify") {
            userManager.login(data)
        } else {
            if (running) {
                timer =
                    Observable.timer(10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { ignore ->
                        if (running) {
                            view?.showLoading(true)
                            subscribe(tickarooApi.verify(data.auth.accessToken), true)
                        }
                    }
            }
        }
    }

    fun stopUpdating() {
        running = false
        if (timer != null) {
            timer!!.unsubscribe()
            timer = null
        }
    }

    fun resendEmail(context: Context, registeredUser: IRegisteredUser) {
        view?.showLoading(true)

        tickarooApi.resendVerificationEmail(registeredUser.auth.accessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError({ throwable ->
                var ex: StringBuilder? = null

                // Builds the message from the HTTP error. A 400 uses the server's error message,
                // and a 422 lists each validation error under the login_failed text, so errors a
                // and b give login_failed followed by ":\na\nb". Other codes, non-HTTP errors or
                // unreadable bodies fall through to the plain login_failed text.
                if (throwable is HttpException) {
                    val response = throwable.response()
                    if (response != null) {
                        try {
                            when (response.code()) {
                                400 -> {
                                    val apiError = response.errorBody()?.string()?.let { TikModelOperationsConverterFactory.getModelOperations().deserializeModel(it, IError::class.java) }
                                    if (apiError != null) {
                                        ex = StringBuilder(apiError.message)
                                    }
                                }

                                422 -> {
                                    val validationError = response.errorBody()?.string()?.let { TikModelOperationsConverterFactory.getModelOperations().deserializeModel(it, IValidationError::class.java) }
                                    ex = StringBuilder(context.getString(R.string.login_failed))
                                    if (validationError != null) {
                                        try {
                                            ex!!.append(":")
                                            for (validationError1 in validationError.errors) {
                                                ex!!.append("\n").append(validationError1.error)
                                            }
                                        } catch (ignore: IOException) {
                                        } catch (ignore: ClassCastException) {
                                        }

                                    }
                                }
                            }
                        } catch (ignore: IOException) {
                        } catch (ignore: ClassCastException) {
                        }

                    }
                }

                if (ex == null) {
                    ex = StringBuilder(context.getString(R.string.login_failed))
                }

                // Reports the failure to the base presenter wrapped in a TikLoginException.
                super.onError(TikLoginException(ex.toString()), true)
                onCompleted()
            })
            .onErrorComplete()
            .subscribe {
                // Reached only on success. onErrorComplete upstream turns a failure into plain
                // completion after doOnError has reported it, so the sent indicator never shows
                // for a failed request and no error reaches this subscriber.
                view?.showSentIndicator()
                onCompleted()
            }
    }
}
