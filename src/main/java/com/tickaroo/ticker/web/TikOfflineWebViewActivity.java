/*
 * Shows a web page from preloaded HTML so it can be displayed offline, reusing the parent
 * activity's toolbar, tracking and WebView setup. getStartIntent stores the HTML as an extra next
 * to the parent's extras, and init reads it back before handing the URL and HTML to an
 * AutoSaveWebView. Unlike the parent, init installs no WebViewClient and never calls handleUrl, so
 * the page is not loaded through the parent's URL routing.
 */
package com.tickaroo.ticker.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tickaroo.autosavewebview.AutoSaveWebView;
import com.tickaroo.tiklib.string.TikStringUtils;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Activity which displays a web page with a preloaded html site, helps with offline capabilities
 */
public class TikOfflineWebViewActivity extends TikWebViewActivity {

    /**
     * Extra key for the preloaded HTML; it is put only when the HTML is non-null.
     */
    private static final String INTENT_EXTRA_WEB_HTML_CONTENT = "webview_html_content";

    protected String htmlContent;

    /**
     * The shared extras come from the parent's fillIntent, so init here can read them with the
     * same keys.
     */
    public static Intent getStartIntent(@NonNull final Context context, @NonNull final String url, final String htmlContent, final String title,
                                               final String trackInfo, final boolean isFanMode, final boolean isInternal) {
        final Intent intent = new Intent(context, TikOfflineWebViewActivity.class);
        fillIntent(intent, context, url, title, trackInfo, isFanMode, isInternal);

        if (htmlContent != null) {
            intent.putExtra(INTENT_EXTRA_WEB_HTML_CONTENT, htmlContent);
        }
        return intent;
    }

    @Override
    protected void init() {
        // Uses its own layout; R.id.webview in it must be an AutoSaveWebView, because the cast
        // below relies on that.
        setContentView(R.layout.activity_offline_webview);
        setToolbar();

        final View loadingView = findViewById(R.id.loadingView);

        String title = null;
        final Bundle extras = getIntent().getExtras();
        if (extras != null){
            url = extras.getString(INTENT_EXTRA_WEB_URL);
            title = extras.getString(INTENT_EXTRA_WEB_TITLE);
            trackInfo = extras.getString(INTENT_EXTRA_WEB_TRACK_INFO);
            isFanMode = extras.getBoolean(INTENT_EXTRA_WEB_IS_FAN_MODE);
            isInternal = extras.getBoolean(INTENT_EXTRA_WEB_IS_INTERNAL);
            htmlContent = extras.getString(INTENT_EXTRA_WEB_HTML_CONTENT);
        }

        setTile(title);

        if (TikStringUtils.isEmpty(url)){
            Toast.makeText(this, R.string.webview_missing_url, Toast.LENGTH_LONG).show();
            finish();
        }

        webView = (AutoSaveWebView) findViewById(R.id.webview);

        setWebChromeClient(webView, loadingView);
        setWebViewSettings(webView);
        // getFileNameFromURL returns an empty string rather than null on every path, so in
        // practice the preloaded HTML is used whenever htmlContent is present.
        if (getFileNameFromURL(url) != null && htmlContent != null) {
            ((AutoSaveWebView)webView).initWithInitialString(url, htmlContent);
        }

        setTracking();
    }

    public String getFileNameFromURL(String url){

        if (url == null) {
            return "";
        }

        try {
            URL resource = new URL(url);
            String host = resource.getHost();

            if (host.length() > 0 && url.endsWith(host)) {
                return "";
            }
        }  catch (MalformedURLException e) {
            return "";
        }

        int startIndex = url.lastIndexOf('/') + 1;
        int length = url.length();

        // find end index for ?
        int lastQMPos = url.indexOf('?');
        if (lastQMPos == -1) {
            lastQMPos = length;
        }

        // The end is the smaller of the first '?' and the first '#', with the URL length standing
        // in for either one when it is absent.
        int lastHashPos = url.indexOf('#');
        if (lastHashPos == -1) {
            lastHashPos = length;
        }

        // calculate the end index
        int endIndex = Math.min(lastQMPos, lastHashPos);
        startIndex = url.lastIndexOf('/', endIndex - 1) + 1;

        // The last '/' is searched only before endIndex, so startIndex never exceeds endIndex.
        return url.substring(startIndex, endIndex);
    }

    /**
     * Forces finishAfter to false, so a mailto: link leaves this page open; market: links still
     * close the activity in the parent's code.
     */
    @Override
    protected boolean handleUrl(final WebView view, final String url, final Boolean finishAfter, final Boolean loadInView) {
        return super.handleUrl(view, url, false, loadInView);
    }
}
