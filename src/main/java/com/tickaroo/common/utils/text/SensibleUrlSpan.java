/*
 * A URL span that hands its URL to the stored listener when TikLinkMovementMethod calls
 * onClickSpan, and reports the tap as handled.
 */
package com.tickaroo.common.utils.text;

import android.text.style.URLSpan;

class SensibleUrlSpan extends URLSpan {

    private TikLinkMovementMethod.OnClickListener listener;

    SensibleUrlSpan(String url, TikLinkMovementMethod.OnClickListener listener) {
        super(url);
        this.listener = listener;
    }

    boolean onClickSpan() {
        listener.onLinkClicked(getURL());
        return true;
    }
}
