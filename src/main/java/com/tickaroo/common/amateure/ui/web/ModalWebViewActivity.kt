package com.tickaroo.common.amateure.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.android.ObjectFactory
import com.tickaroo.common.amateure.R
import com.tickaroo.common.amateure.common.getActivityComponent
import com.tickaroo.common.amateure.common.ref.IRefHandler
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.http.auth.TikUserManagerProvider
import com.tickaroo.common.http.client.TikModelOperationsConverterFactory
import com.tickaroo.consent.TikConsentManager
import com.tickaroo.enterprisemodel.IModalWebviewRef
import com.tickaroo.ticker.web.TikWebViewActivity
import java.io.IOException
import javax.inject.Inject

class ModalWebViewActivity : TikWebViewActivity() {

    @Inject
    lateinit var refHandler: IRefHandler

    /**
     * These three fields are filled from intent extras in onCreate and stay null when an extra was
     * not supplied.
     */
    private var closeUrl: String? = null
    private var webTitle: String? = null
    private var closingConfirmation: String? = null

    companion object {
        private const val INTENT_EXTRA_CLOSE_URL = "webview_close_url"
        private const val INTENT_EXTRA_TITLE = "webview_title"
        private const val INTENT_EXTRA_CONFIRMATION = "webview_confirmation"

        @JvmStatic
        fun getStartIntent(
            context: Context,
            ref: IModalWebviewRef,
            trackInfo: String? = null
        ): Intent? {
            val intent = Intent(context, ModalWebViewActivity::class.java)

            val userManager = TikUserManagerProvider.getSingleton(context)

            // Callers must handle a null intent, which is returned whenever the user is not
            // authenticated.
            if (!userManager.isUserAuthenticated) {
                // Zugangsdaten benötigt
                return null
            }

            val urlToLoad = if (ref.isInternal || ref.isAuthenticated) {

                val accessToken = userManager.getUser().getAccessToken()

                val delimiter = if (ref.url.contains("?")) '&' else '?'
                "${ref.url.takeIf { !it.startsWith("/") } ?: (Tickaroo.getHttpConfig()
                    .endpointUrl + ref.url)}${delimiter}access_token=${accessToken}"
            } else {
                ref.url
            }

            // An empty title is passed here, and the toolbar title is set later in
            // onReceivedTitle.
            fillIntent(
                intent,
                context,
                urlToLoad,
                "",
                trackInfo,
                true,
                true,
            )

            // The close URL is always written, even when it is null. A null value never matches in
            // handleUrl because the url != null check comes first.
            intent.putExtra(INTENT_EXTRA_CLOSE_URL, ref.closeUrl)
            // Empty strings are not stored, so they read back as null and fall back to the page
            // title or to a plain back action.
            ref.title?.takeIf { it.isNotEmpty() }?.let {
                intent.putExtra(INTENT_EXTRA_TITLE, it)
            }
            ref.closingConfirmation?.takeIf { it.isNotEmpty() }?.let {
                intent.putExtra(INTENT_EXTRA_CONFIRMATION, it)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection supplies refHandler, which handleUrl needs for vereinsheimref links.
        getActivityComponent().injectTo(this)

        closeUrl = intent.extras?.getString(INTENT_EXTRA_CLOSE_URL)
        webTitle = intent.extras?.getString(INTENT_EXTRA_TITLE)
        closingConfirmation = intent.extras?.getString(INTENT_EXTRA_CONFIRMATION)
    }

    override fun setWebViewSettings(webView: WebView) {
        super.setWebViewSettings(webView)
        val settings = webView.settings
        settings.domStorageEnabled = true
        // The app's own agent string is placed in front of the WebView default.
        val userAgent: String =
            Tickaroo.getHttpConfig().userAgent + " " + settings.userAgentString
        settings.userAgentString = userAgent

        // Page JavaScript can reach the consent session data through the global name
        // "ucMobileSdk".
        webView.addJavascriptInterface(
            WebViewFragment.ConsentWebViewJSInterface(TikConsentManager.getInstance().consentSessionDataFunc),
            "ucMobileSdk"
        )
    }

    override fun handleUrl(
        view: WebView,
        url: String?,
        closeOnMalito: Boolean,
        forceLoading: Boolean,
    ): Boolean {
        return when {
            url != null && url == closeUrl -> {
                finish()
                true
            }

            // Relative links are resolved against the endpoint, but unlike in getStartIntent no
            // access token is added.
            url?.startsWith("/") == true -> {
                // Intern
                super.handleUrl(
                    view,
                    Tickaroo.getHttpConfig().endpointUrl + url,
                    closeOnMalito,
                    forceLoading,
                )
            }

            url?.startsWith("vereinsheimref://") == true -> {
                try {
                    // Removing the scheme prefix and URL-decoding the rest gives the serialized
                    // model text.
                    val decodedRef = Uri.decode(url.replaceFirst("vereinsheimref://", ""))

                    val objectOperations =
                        TikModelOperationsConverterFactory.getModelOperations(ObjectFactory())

                    val ref: IAbstractRef =
                        objectOperations.deserializeModel(
                            decodedRef,
                            IAbstractRef::class.java
                        )
                    refHandler.handleRef(ref, "")
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
                true
            }

            else -> {
                super.handleUrl(view, url, closeOnMalito, forceLoading)
            }
        }
    }

    override fun onReceivedTitle(title: String?) {
        super.onReceivedTitle(title)

        // A non-empty ref title takes precedence over the page's own title.
        findViewById<Toolbar>(R.id.toolbar).title = webTitle ?: title
    }

    override fun onBackPressed() {
        if (closingConfirmation == null) {
            super.onBackPressed()
        } else {
            AlertDialog.Builder(this)
                .setTitle(closingConfirmation)
                .setPositiveButton(
                    "Ja"
                ) { dialog, id ->
                    dialog?.dismiss()
                    // This calls the activity's base back handling directly, so it skips the
                    // dialog and does not loop.
                    super.onBackPressed()
                }
                .setNegativeButton(
                    "Nein"
                ) { dialog, id -> dialog?.dismiss() }
                .create().show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home button is routed through onBackPressed so the closing confirmation
                // applies to it too.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
