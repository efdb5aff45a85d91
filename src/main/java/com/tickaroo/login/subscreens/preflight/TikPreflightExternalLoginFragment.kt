package com.tickaroo.login.subscreens.preflight

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IError
import com.tickaroo.apimodel.IRegisteredUser
import com.tickaroo.apimodel.IUrlRef
import com.tickaroo.apimodel.IValidationError
import com.tickaroo.apimodel.android.UserAuthInfo
import com.tickaroo.common.http.api.ApiHelper
import com.tickaroo.common.http.api.TickarooApiProvider
import com.tickaroo.common.http.auth.TikUserManagerProvider
import com.tickaroo.common.http.client.TikModelOperationsConverterFactory
import com.tickaroo.login.R
import com.tickaroo.login.events.ShowLoginPreflightEvent
import com.tickaroo.login.subscreens.IScrollLockFragment
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.Serializable

class TikPreflightExternalLoginFragment : Fragment(), IScrollLockFragment {
    private lateinit var urlRef: IUrlRef
    /**
     * Holds the in-flight me() request so onDestroyView can cancel it; each token redirect
     * replaces it.
     */
    private var meSubscription: Subscription? = null

    companion object {
        private const val KEY_URL_REF = "key_url_ref"
    }

    /**
     * Reuses an existing arguments bundle so other arguments survive. The IUrlRef is stored as a
     * Serializable, so the object passed in must implement Serializable for the cast to succeed.
     */
    fun withUrlRef(urlRef: IUrlRef): TikPreflightExternalLoginFragment {
        val args = arguments ?: Bundle()
        args.putSerializable(KEY_URL_REF, urlRef as Serializable)
        arguments = args
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_login_webview, container, false)
    }

    override fun onDestroyView() {
        // Cancelling keeps the login or error callbacks from running once the fragment has no
        // view.
        meSubscription?.unsubscribe()
        meSubscription = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays visible until the first onPageFinished hides it.
        requireView().findViewById<ContentLoadingProgressBar>(R.id.loadingView).visibility = View.VISIBLE

        // The client, settings and chrome client are all installed before loadLogin runs, so the
        // first navigation is already routed through handleUrl.
        setWebViewClient(requireView().findViewById(R.id.webView))
        setWebViewSettings(requireView().findViewById(R.id.webView))
        setWebChromeClient(requireView().findViewById(R.id.webView))

        // This is read back from the arguments, which persist across recreation, so the URL is
        // available again after a restore.
        val urlRef = arguments?.getSerializable(KEY_URL_REF) as? IUrlRef

        urlRef?.let {
            this.urlRef = it
            loadLogin(this.urlRef.url)
        }

        // Otherwise, we have a problem with the data handed in
        if (urlRef == null) {
            // Without a URL there is nothing to load, so the user sees the default error and the
            // preflight event is posted.
            error(getString(R.string.error_text_default))
        }
    }

    private fun loadLogin(url: String) {
        requireView().findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    private fun setWebViewSettings(webView: WebView) {
        val webSettings: WebSettings = webView.settings
        webSettings.useWideViewPort = false
        webSettings.loadWithOverviewMode = false
        // JavaScript and DOM storage let the login page run its scripts. Multiple-window support
        // sends new-window requests to onCreateWindow instead of replacing the current page.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setSupportMultipleWindows(true)
    }

    private fun setWebViewClient(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrl(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                requireView().findViewById<ContentLoadingProgressBar>(R.id.loadingView)?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                requireView().findViewById<ContentLoadingProgressBar>(R.id.loadingView)?.visibility = View.GONE
            }
        }
    }

    private fun setWebChromeClient(webView: WebView) {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                // The hit-test extra holds the URL of the element the user tapped, and that URL is
                // opened in an external app if one resolves it. Returning false tells the WebView
                // that no window was created, so resultMsg is never sent.
                val hitTestResult = view!!.hitTestResult
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(hitTestResult.extra ?: ""))
                activity?.apply {
                    if (browserIntent.resolveActivity(packageManager) != null) {
                        startActivity(browserIntent)
                    }
                }
                return false
            }
        }
    }

    private fun handleUrl(view: WebView, url: String): Boolean {
        if (url.startsWith("tickaroo://")) {
            requireView().findViewById<ContentLoadingProgressBar>(R.id.loadingView).visibility = View.VISIBLE

            val accessToken = ApiHelper.getQueryMap(url.replace('#', '?'))["access_token"] as String?

            if (!accessToken.isNullOrEmpty()) {
                // The request runs on the IO scheduler, and its results are delivered on the main
                // thread, where the login and the toasts happen.
                meSubscription = TickarooApiProvider.getSingleton(context).me(accessToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { user: IRegisteredUser ->
                                    val authInfo = UserAuthInfo()
                                    authInfo.accessToken = accessToken
                                    // The token is attached to the fetched user before login so
                                    // the user manager receives the credentials along with the
                                    // profile.
                                    user.auth = authInfo
                                    TikUserManagerProvider.getSingleton(context).login(user)
                                },
                                { error: Throwable ->
                                    val description: String = if (error is HttpException) {
                                        // The HTTP error body is parsed as an API model.
                                        // Validation errors are joined as "attribute error" pairs,
                                        // for example "email invalid, password short". An IError
                                        // yields its message. Any other model, or a parse failure,
                                        // falls back to the default text.
                                        try {
                                            val body = error.response()?.errorBody()?.string()
                                            val apiObject: IApiObject? = TikModelOperationsConverterFactory.getModelOperations().deserializeModel(body, IApiObject::class.java)
                                            when (apiObject) {
                                                is IValidationError -> {
                                                    apiObject.errors.joinToString(", ") { item -> "${item.attribute} ${item.error}" }
                                                }
                                                is IError -> {
                                                    apiObject.message
                                                }
                                                else -> {
                                                    getString(R.string.error_text_default)
                                                }
                                            }
                                        } catch (exception: Exception) {
                                            getString(R.string.error_text_default)
                                        }
                                    } else {
                                        // Throwables that are not HTTP errors carry no API body,
                                        // so they get the default text.
                                        getString(R.string.error_text_default)
                                    }

                                    error(description)
                                },
                                {}
                        )
            } else
                error(getString(R.string.error_text_default))
        } else view.loadUrl(url)

        return true
    }

    private fun error(message: String) {
        // Besides showing the message, this posts ShowLoginPreflightEvent so listeners on the
        // default EventBus can react to the failed login.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        EventBus.getDefault().post(ShowLoginPreflightEvent())
    }
}
