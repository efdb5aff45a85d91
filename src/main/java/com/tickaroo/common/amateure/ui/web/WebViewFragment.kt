/*
 * Shows a URL ref in a WebView and tracks each visible appearance once. withRef stores the ref in
 * the arguments, and onViewCreated reads it back. onViewCreated then rewrites the URL, wires the
 * clients, settings and a JavaScript consent bridge, and loads the page, adding a DNT header when
 * consent asks for it. Link clicks go through handleUrl, which sends the custom ref scheme to the
 * ref handler, mail and store links to other apps, and everything else to the WebView. Both
 * onResume and setUserVisibleHint can track, and alreadyTracked keeps them from firing twice for
 * one appearance.
 */
package com.tickaroo.common.amateure.ui.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.IUrlRef
import com.tickaroo.apimodel.android.ObjectFactory
import com.tickaroo.common.amateure.R
import com.tickaroo.common.amateure.common.ITrackableView
import com.tickaroo.common.amateure.common.getActivityComponent
import com.tickaroo.common.amateure.common.ref.IRefHandler
import com.tickaroo.common.amateure.tracking.TrackInfoAtInternet
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.http.auth.TikUserManagerProvider
import com.tickaroo.common.http.client.TikModelOperationsConverterFactory
import com.tickaroo.consent.TikConsentManager
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class WebViewFragment : Fragment(), ITrackableView {


    companion object {
        /**
         * Argument key under which withRef stores the serialized ref and onViewCreated reads it
         * back.
         */
        const val EXTRA_REF = "extra_ref"
    }

    /**
     * Filled by the activity component in onCreate, so it is ready before any link click reaches
     * handleUrl.
     */
    @Inject
    protected lateinit var refHandler: IRefHandler

    /**
     * Reset to false in onPause and whenever the fragment becomes invisible, so the next visible
     * appearance is tracked again.
     */
    override var alreadyTracked: Boolean = false
    override var atTrackingInfo: TrackInfoAtInternet? = null
    private var ref: IUrlRef? = null
    /**
     * Read once in onViewCreated and reused by handleUrl, so navigations inside the page keep
     * sending the DNT header.
     */
    private var dntHeader: Boolean = false


    /**
     * Only raises the inherited track to public; the behaviour stays that of ITrackableView.
     */
    public override fun track() {
        super.track()
    }


    /**
     * Reuses an existing arguments bundle so extras set earlier survive, and returns this so the
     * call can be chained after the constructor.
     */
    fun withRef(ref: IUrlRef): WebViewFragment {
        arguments = (arguments ?: Bundle()).apply {
            putSerializable(EXTRA_REF, ref)
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getActivityComponent().injectTo(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_webview, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ref = (arguments?.getSerializable(EXTRA_REF) as? IUrlRef)
        dntHeader = TikConsentManager.getInstance().dntHeaderFunc.invoke()
        // With no ref nothing is set up and the WebView stays blank; a ref with a null url behaves
        // the same.
        val realRef = ref ?: return
        realRef.url?.let { url ->
            // kicker.de URLs get their platform tag replaced by "#android"
            val tmpUrl = try {
                // Only the parsed host is matched, so the host substring appearing in a path or
                // query does not trigger the tag rewrite.
                val host = URL(url).host
                if (host.toLowerCase(Locale.getDefault()).contains("kicker.de")) {
                    // The adfree tags are removed before the plain ones, because removing
                    // "#android" first would leave "adfree" behind; for example, a matching URL
                    // ending in "#iphoneadfree" ends up ending in "#android".
                    url.replace("#androidadfree", "")
                        .replace("#android", "")
                        .replace("#iphoneadfree", "")
                        .replace("#iphone", "")
                        .plus("#android")
                } else {
                    url
                }
            } catch (e: MalformedURLException) {
                Timber.e("cannot attach consent string, malformed url: " + url)
                url
            }

            requireView().findViewById<WebView>(R.id.webView).let { webView ->
                setWebViewClient(webView)
                setWebChromeClient(webView)
            }
            setWebViewSettings(requireView().findViewById(R.id.webView))

            // Exposes the consent session data to page scripts under the given bridge name; it is
            // added before loadUrl so the first page already sees it.
            requireView().findViewById<WebView>(R.id.webView).addJavascriptInterface(
                ConsentWebViewJSInterface(
                    TikConsentManager.getInstance().consentSessionDataFunc
                ), "ucMobileSdk"
            )

            var extractToken = tmpUrl
            // Only strings that do not start with http (any case) and have no parsed scheme get
            // https set as their scheme; URLs with another scheme pass untouched.
            if (!extractToken.toLowerCase(Locale.getDefault()).startsWith("http")) {
                val uri = Uri.parse(extractToken)
                if (uri.scheme == null) {
                    extractToken = uri.buildUpon().scheme("https").build().toString()
                }
            }

            // The token is added only when the ref requires authentication and a user is logged
            // in. '&' is used when a query already exists, so ".../p?x=1" becomes
            // ".../p?x=1&access_token=...".
            if (realRef.isAuthenticated) {
                val tikUserManager = TikUserManagerProvider.getSingleton(context)
                if (tikUserManager.isUserAuthenticated) {
                    val tikUser = tikUserManager.user
                    val accessToken = tikUser.accessToken
                    extractToken += (if (extractToken.contains('?')) '&' else '?') + "access_token=$accessToken"
                }
            }

            // Logs the URL before any access token is added.
            Timber.d("url: $tmpUrl, DNT: $dntHeader")
            if (dntHeader) {
                requireView().findViewById<WebView>(R.id.webView)?.loadUrl(
                    extractToken,
                    mapOf("DNT" to "1")
                )
            } else {
                requireView().findViewById<WebView>(R.id.webView)?.loadUrl(extractToken)
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Clearing the flag here lets onResume count a return to this fragment as a new
        // appearance.
        alreadyTracked = false
        requireView().findViewById<WebView>(R.id.webView)?.onPause()
    }

    override fun onResume() {
        super.onResume()

        // onResume gets called when user presses back from Fragment--> We need to track
        if (userVisibleHint && !alreadyTracked && context != null) {
            atTrackingInfo = TrackInfoAtInternet.createTrackInfoAtInternet(
                requireContext(),
                TrackInfoAtInternet.getTrackingInfoForRef(ref))
            track()
        }

        requireView().findViewById<WebView>(R.id.webView)?.onResume()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<WebView>(R.id.webView)?.stopLoading()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // setUserVisibleHint gets called when the Fragment is loaded or
        // when user swipes through multiple Fragments of a ViewPager
        if (!alreadyTracked && isVisibleToUser && context != null) {
            atTrackingInfo = TrackInfoAtInternet.createTrackInfoAtInternet(
                requireContext(),
                TrackInfoAtInternet.getTrackingInfoForRef(ref)
            )
            track()
        }

        // Any hide clears the flag, so swiping back to this page tracks it again.
        if (isVisibleToUser != true) this.alreadyTracked = false


    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettings(webView: WebView) {
        val settings = webView.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Prepends the app user agent to the WebView default, so the header carries both.
        settings.userAgentString = Tickaroo.getHttpConfig().userAgent + " " + settings.userAgentString
    }

    private inner class WebChromeClient() : android.webkit.WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // The spinner is hidden once progress passes 75 rather than at 100, so partly rendered
            // pages show sooner; nothing here makes it visible again for later navigations.
            if (newProgress > 75) {
              requireView().findViewById<ContentLoadingProgressBar?>(R.id.loadingView)?.visibility = View.GONE
            }
        }
    }


    private fun setWebChromeClient(webView: WebView) {
        webView.webChromeClient = WebChromeClient()
    }

    private fun setWebViewClient(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrl(view, url)
            }
        }
    }

    /**
     * Returns true when the link was consumed here or reloaded with DNT, and false to let the
     * WebView load it normally.
     */
    private fun handleUrl(view: WebView, url: String): Boolean {

        when {
            url.startsWith("vereinsheimref://") -> {
                try {
                    // Everything after the scheme prefix is URL-decoded and deserialized as an
                    // IAbstractRef; an IOException is only printed, and the click still counts as
                    // handled.
                    val token = Uri.decode(url.replaceFirst("vereinsheimref://", ""))
                    val factory = ObjectFactory()
                    val ops = TikModelOperationsConverterFactory.getModelOperations(factory)
                    val ref = ops.deserializeModel(token, IAbstractRef::class.java)
                    refHandler.handleRef(ref, "")
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            url.startsWith("mailto:") -> {
                // ACTION_SENDTO opens a mail app; when none is installed a toast is shown instead
                // of a crash.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        requireContext(),
                        R.string.webview_missing_url,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            url.startsWith("market://") -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // The store intent is resolved before starting it; without an attached activity
                // nothing happens and no toast is shown.
                activity?.packageManager?.let {
                    intent.resolveActivity(it)?.let {
                        startActivity(intent)
                    } ?: Toast.makeText(
                        requireContext(),
                        R.string.webview_missing_url,
                        Toast.LENGTH_LONG
                    ).show()
                }

            }
            else -> if (!dntHeader) {
                return false
            } else {
                view.loadUrl(url, mapOf("DNT" to "1"))
            }
        }
        return true
    }

    /**
     * Page JavaScript calls getUserSessionData on a WebView background thread, and each call
     * fetches fresh data from the stored function.
     */
    class ConsentWebViewJSInterface(private val consentSessionDataFunc: () -> String) {

        @JavascriptInterface
        fun getUserSessionData(): String = consentSessionDataFunc()

    }

}
