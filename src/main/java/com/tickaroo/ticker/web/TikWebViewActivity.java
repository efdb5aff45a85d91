/*
 * Shows a web page in a WebView inside an activity with a toolbar, a share menu and file-upload
 * support. Callers build the launch intent with getStartIntent or fillIntent, and onCreate calls
 * init, which reads those extras, sets up the WebView, adds https to a URL that has no scheme and
 * routes it through handleUrl. handleUrl hands mailto: and market: URLs to other apps and lets the
 * WebView load everything else, including links clicked later. File chooser requests keep their
 * pending callback in uploadMessage or mUploadMessage until onActivityResult delivers the picked
 * file and clears it.
 */
package com.tickaroo.ticker.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.tickaroo.common.config.track.ITikTrackCallback;
import com.tickaroo.common.config.track.TikTrackConfig;
import com.tickaroo.tiklib.string.TikStringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity which displays a web page
 */
public class TikWebViewActivity extends AppCompatActivity {
    /**
     * Extra keys written by fillIntent and read back by init here and in subclasses.
     */
    public static final String INTENT_EXTRA_WEB_URL = "webview_url";
    public static final String INTENT_EXTRA_WEB_TITLE = "webview_title";
    public static final String INTENT_EXTRA_WEB_TRACK_INFO = "webview_track_info";
    public static final String INTENT_EXTRA_WEB_IS_FAN_MODE = "webview_fan_mode";
    public static final String INTENT_EXTRA_WEB_IS_INTERNAL = "webview_internal";

    /**
     * Request codes matched in onActivityResult: REQUEST_SELECT_FILE for onShowFileChooser,
     * FILECHOOSER_RESULTCODE for the older openFileChooser overloads.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    private final static int FILECHOOSER_RESULTCODE = 1;

    private ShareActionProvider shareActionProvider;

    protected WebView webView;
    protected View loadingView;

    protected String url;
    protected String trackInfo;

    protected boolean isFanMode;
    protected boolean isInternal;

    /**
     * Pending upload callbacks; each is cleared after it receives a value, so at most one request
     * per field is open.
     */
    private ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> uploadMessage;

    public static Intent getStartIntent(@NonNull final Context context, @NonNull final String url, final String title, final String trackInfo,
                                        final boolean isFanMode, final boolean isInternal) {
        final Intent intent = new Intent(context, TikWebViewActivity.class);
        fillIntent(intent, context, url, title, trackInfo, isFanMode, isInternal);
        return intent;
    }

    /**
     * Title and track info are stored only when non-empty, and FLAG_ACTIVITY_NEW_TASK is added
     * because Android requires it when an activity is started from a non-Activity context.
     */
    protected static void fillIntent(final Intent intent, final Context context, @NonNull final String url, final String title, final String trackInfo,
                                     final boolean isFanMode, final boolean isInternal) {
        intent.putExtra(INTENT_EXTRA_WEB_URL, url);
        intent.putExtra(INTENT_EXTRA_WEB_IS_FAN_MODE, isFanMode);
        intent.putExtra(INTENT_EXTRA_WEB_IS_INTERNAL, isInternal);

        if (TikStringUtils.isNotEmpty(title)) {
            intent.putExtra(INTENT_EXTRA_WEB_TITLE, title);
        }

        if (TikStringUtils.isNotEmpty(trackInfo)) {
            intent.putExtra(INTENT_EXTRA_WEB_TRACK_INFO, trackInfo);
        }

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    protected void setToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * An empty title is set explicitly so the action bar shows no text instead of its default
     * label.
     */
    protected void setTile(final String title) {
        if (TikStringUtils.isNotEmpty(title)) {
            getSupportActionBar().setTitle(title);
        } else {
            getSupportActionBar().setTitle("");
        }
    }

    /**
     * Links clicked in the page go through handleUrl with loadInView false; a false result lets
     * the WebView load the link itself.
     */
    protected void setWebViewClient(final WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                return handleUrl(view, url, false, false);
            }
        });
    }

    /**
     * Returns true when the URL was passed to another app and false when the WebView should handle
     * it. The wide viewport is turned off for internal pages on every call.
     */
    protected boolean handleUrl(final WebView view, final String url, final Boolean finishAfter, final Boolean loadInView) {
        webView.getSettings().setUseWideViewPort(!isInternal);

        if (url.startsWith("mailto:")) {
            try {
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
            } catch (final ActivityNotFoundException e) {
                Toast.makeText(this, R.string.webview_missing_url, Toast.LENGTH_LONG).show();
            }
            if (finishAfter) {
                finish();
            }
        } else if (url.startsWith("market://")) {
            // market: URLs start only if some app can resolve them, and the activity finishes in
            // both branches.
            final Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (playStoreIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                finish();
            } else {
                Toast.makeText(this, R.string.webview_missing_url, Toast.LENGTH_LONG).show();
                finish();
            }
        } else {
            if (loadInView) {
                view.loadUrl(url);
            }
            return false;
        }
        return true;
    }

    protected void setWebChromeClient(final WebView webView, final View loadingView) {

        webView.setWebChromeClient(new WebChromeClient() {
            public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback,
                                             final FileChooserParams fileChooserParams) {
                // A still-pending callback is answered with null before it is replaced, so the
                // WebView is not left waiting on the earlier request.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;

                final Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (final ActivityNotFoundException e) {
                    // On failure the callback is dropped and false is returned, so the WebView
                    // treats the request as not handled.
                    uploadMessage = null;
                    Toast.makeText(getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }

            // Hidden file chooser callbacks used by older WebView versions, not part of the public API
            public void openFileChooser(final ValueCallback<Uri> filePathCallback, final String acceptType, final String capture) {
                // All three overloads store the callback in mUploadMessage and ask for any image
                // through a system chooser.
                mUploadMessage = filePathCallback;
                final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            @SuppressWarnings("UnusedDeclaration")
            protected void openFileChooser(final ValueCallback<Uri> uploadMsg, final String acceptType) {
                mUploadMessage = uploadMsg;
                final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            protected void openFileChooser(final ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            public void onReceivedTitle(final WebView webView, final String title) {
                super.onReceivedTitle(webView, title);
                TikWebViewActivity.this.onReceivedTitle(title);
            }

            public void onProgressChanged(final WebView webView, final int progress) {
                super.onProgressChanged(webView, progress);
                // The loading view is hidden once progress passes 75 and is not shown again by
                // this code.
                if (progress > 75 && loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Empty hook that subclasses may override to react to the page title.
     */
    protected void onReceivedTitle(final String title) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void setWebViewSettings(final WebView webView) {
        // JavaScript is enabled, and wide viewport plus overview mode make the page fit the screen
        // width.
        final WebSettings settings = webView.getSettings();

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
    }

    protected void setTracking() {
        // Reports a view only when a tracking callback is registered, passing the URL as
        // identifier and the track info as info.
        if (TikTrackConfig.getTrackCallback() != null) {
            final Map<String, Object> map = new HashMap<>(2);
            map.put("identifier", url);
            map.put("info", trackInfo);
            TikTrackConfig.getTrackCallback().viewAppeared("/android/Webview", isFanMode, ITikTrackCallback.LoadType.TYPE_LOAD, map);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup happens in init, so subclasses change the screen by overriding init.
        init();
    }

    protected void init() {
        setContentView(R.layout.activity_webview);
        setToolbar();

        loadingView = findViewById(R.id.loadingView);

        String title = null;
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString(INTENT_EXTRA_WEB_URL);
            title = extras.getString(INTENT_EXTRA_WEB_TITLE);
            trackInfo = extras.getString(INTENT_EXTRA_WEB_TRACK_INFO);
            isFanMode = extras.getBoolean(INTENT_EXTRA_WEB_IS_FAN_MODE);
            isInternal = extras.getBoolean(INTENT_EXTRA_WEB_IS_INTERNAL);
        }
        setTile(title);

        // Without a URL the activity finishes and returns before any WebView setup.
        if (TikStringUtils.isEmpty(url)) {
            finish();
            return;
        }

        webView = (WebView) findViewById(R.id.webview);

        // The clients are installed before handleUrl, so the first load already uses them.
        setWebViewClient(webView);
        setWebChromeClient(webView, loadingView);
        setWebViewSettings(webView);

        // The local copy gets the scheme fix for loading while the url field keeps the original
        // value used by tracking and sharing; values starting with "http" or having any scheme,
        // such as mailto:, are left as they are.
        String url = this.url;
        // handle url without protocol prefix:
        if (!url.startsWith("http")) {
            final Uri uri = Uri.parse(this.url);
            if (uri.getScheme() == null) {
                url = uri.buildUpon().scheme("https").build().toString();
            }
        }

        // finishAfter true closes this activity once a mailto: start URL has been handed off.
        handleUrl(webView, url, true, true);

        setTracking();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        //Do not show the menu if this is a internal WebView
        if (!isInternal) {
            getMenuInflater().inflate(R.menu.menu_webview, menu);

            final MenuItem shareItem = menu.findItem(R.id.menu_item_share);
            shareActionProvider = new ShareActionProvider(this);
            shareActionProvider.setShareHistoryFileName("share_history.xml");
            MenuItemCompat.setActionProvider(shareItem, shareActionProvider);

            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            final Uri uri = Uri.parse(url);

            if (!url.startsWith("http") && uri.getScheme() == null) {
                intent.setData(uri.buildUpon().scheme("https").build());
            } else {
                intent.setData(uri);
            }

            shareActionProvider.setShareIntent(intent);
        }
        return true;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // On API 21 and above only REQUEST_SELECT_FILE results are handled, and parseResult turns
        // the result into the Uri array; below 21 the single Uri is used, and any other request
        // code shows a failure toast.
        if (Build.VERSION.SDK_INT >= 21) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null) {
                    return;
                }
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (mUploadMessage == null) {
                    return;
                }
                // A Uri is passed only for RESULT_OK with data; cancelling passes null, which
                // still ends the pending request.
                final Uri result = intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null;

                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;

            } else {
                Toast.makeText(getApplicationContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers init finishing before webView is assigned; the WebView is resumed
        // and paused together with the activity.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (webView != null) {
            // Loading stops whenever the activity is no longer visible.
            webView.stopLoading();
        }
    }

    @Override
    public AssetManager getAssets() {
        // Below Android N the resources' AssetManager is returned instead of the one from the
        // activity's base context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getResources().getAssets();
        } else {
            return super.getAssets();
        }
    }
}
