/*
 * Hands every link the ad page navigates to to the system as an ACTION_VIEW intent in a new task.
 * Returning true keeps the web view from loading the link itself. When no app can handle the uri,
 * or the uri is null, false is returned and the web view loads it itself.
 */
package com.tickaroo.ui.model.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Opens links clicked inside an ad web view in the browser instead of the ad's view. */
public class TikAdViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return openExternal(view, request.getUrl());
    }

    /**
     * The older string-based callback; the url is parsed into a Uri and handled the same way.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return openExternal(view, Uri.parse(url));
    }

    private boolean openExternal(WebView view, Uri uri) {
        if (uri == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
