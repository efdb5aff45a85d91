/*
 * Login outcome event with an optional hook back to the screen that posted it.
 */
package com.tickaroo.common.http.event

import com.tickaroo.common.http.auth.TikAuthenticatedUser

/**
 * Event posted when a login screen is done; user is null after a logout or cancel.
 */
class TikLoginFinished(val user: TikAuthenticatedUser?, val callback: ITikLoginFinishedCallback?) {

    /**
     * Receivers call finishActivity to close that screen; when the callback is null, there is
     * nothing to close.
     */
    interface ITikLoginFinishedCallback {
        fun finishActivity()
    }
}
