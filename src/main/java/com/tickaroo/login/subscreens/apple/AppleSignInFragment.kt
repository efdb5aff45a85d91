/*
 * Runs Sign in with Apple inside a WebView and turns the result into a logged-in app user. When
 * the view is created, the WebView is set up with JavaScript enabled and then loads generated HTML
 * that starts Apple's JavaScript sign-in and clicks its hidden button automatically. Every
 * navigation goes through handleUrl. Ordinary pages load in the same WebView, while a redirect to
 * the app's login callback scheme carries the Apple result in its query string. A valid callback
 * starts a login request on the IO scheduler and handles its result on the main thread, either
 * logging the user in through the shared user manager or showing a toast. The pending request is
 * kept in loginSubscription and cancelled in onDestroyView.
 */
package com.tickaroo.login.subscreens.apple

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IError
import com.tickaroo.apimodel.IRegisteredUser
import com.tickaroo.apimodel.IValidationError
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.http.api.ApiHelper
import com.tickaroo.common.http.api.TickarooApiProvider
import com.tickaroo.common.http.auth.TikUserManagerProvider
import com.tickaroo.common.http.client.TikModelOperationsConverterFactory
import com.tickaroo.login.R
import com.tickaroo.login.subscreens.IScrollLockFragment
import retrofit2.HttpException
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.Subscription

class AppleSignInFragment : Fragment(), IScrollLockFragment {

    private var loginSubscription: Subscription? = null


    /**
     * Resolved on first use, once the fragment can read resources; the same id goes both into the
     * page and into the backend login call.
     */
    private val appleClientId: String by lazy {
        getString(R.string.apple_client_id)
    }

    private fun getSignUpScript() : String {
        // Masking with 0xFFFFFF drops the alpha byte so the colour fits a six-digit CSS hex value,
        // for example 0xFF3366CC becomes #3366CC.
        val appleColor = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(requireContext(), R.color.tickaroo_primary_color))
        // The page shows a spinner in the theme colour and hides Apple's button. It initialises
        // the sign-in library with the client id, scope, redirect and a state holding the
        // Base64-encoded HTTP client id, trimmed of the trailing line break that Base64.DEFAULT
        // adds. It then retries every 15 ms until the button element exists and clicks it.
        return """
        <div class="loader__wrapper"><div class="loader"></div></div>
        
        <style>
          .loader__wrapper{
            z-index: 999;
            position: fixed;
            top: 50%;
            left: 50%;
            -webkit-transform: translate(-50%, -50%);
                    transform: translate(-50%, -50%);
          }
          
          .loader {
            border: 4px solid rgba(0, 0, 0, 0); /* transparent */
            border-top: 4px solid $appleColor;
            border-radius: 50%;
            width: 40px;
            height: 40px;
            -webkit-animation: spin 2s linear infinite;
            animation: spin 2s linear infinite;
          }
          
          @-webkit-keyframes spin {
            0% { -webkit-transform: rotate(0deg); }
            100% { -webkit-transform: rotate(360deg); }
          }
          
          @keyframes spin {
            0% { transform: rotate(0deg); }
            100% { transform: rotate(360deg); }
          }
          
          #appleid-signin {
            display: none;
          }
        </style>
        
        <script type="text/javascript" src="https://appleid.cdn-apple.com/appleauth/static/jsapi/appleid/1/en_US/appleid.auth.js"></script>
        
        <div id="appleid-signin" data-color="white" data-border="true" data-type="continue"></div>
        
        <script type="text/javascript">
          AppleID.auth.init({
            clientId : '$appleClientId',
            scope : '${getString(R.string.apple_scope)}',
            redirectURI: '${getString(R.string.apple_redirect_uri)}',
            state : '${Base64.encodeToString("client_id=${Tickaroo.getHttpConfig().clientId}".toByteArray(), Base64.DEFAULT).trim()}'
          });
        </script>
        
        <script>
          (function tryClick() {
            var a = document.getElementById('appleid-signin');
            if (a) a.click()
            else setTimeout(tryClick, 15)
          })()
        </script>
    """
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The client is attached before the page loads, so the callback redirect reaches handleUrl
        // rather than being opened by the WebView.
        setWebViewClient(requireView().findViewById(R.id.webView))
        setWebViewSettings(requireView().findViewById(R.id.webView))
        requireView().findViewById<WebView>(R.id.webView).webChromeClient = WebChromeClient()
        loadAppleLogin()
    }

    override fun onDestroyView() {
        loginSubscription?.unsubscribe()
        super.onDestroyView()
    }

    private fun loadAppleLogin() {
        // Replacing the page with freshly generated HTML restarts the whole sign-in flow;
        // handleUrl relies on this after a cancellation.
        requireView().findViewById<WebView>(R.id.webView).loadDataWithBaseURL("https://*", getSignUpScript(), "text/html", "UTF-8", null)
    }

    private fun setWebViewSettings(webView: WebView) {
        val settings : WebSettings = webView.settings
        settings.useWideViewPort = false
        settings.loadWithOverviewMode = false
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    private fun setWebViewClient(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrl(view, url)
            }
        }
    }

    /**
     * Always returns true, so the WebView never navigates by itself: other URLs are loaded
     * explicitly and callback URLs are consumed here.
     */
    private fun handleUrl(view: WebView, url: String) : Boolean {
        if (url.startsWith("tickaroo-apple-login://")) {
            requireView().findViewById<ContentLoadingProgressBar>(R.id.loadingView).visibility = View.VISIBLE
            val queryMap: Map<String, String> = ApiHelper.getQueryMap(url)
            val appleUserId = queryMap["apple_user_id"]
            val code = queryMap["code"]
            // A missing username, email or redirect URL is sent as an empty string; only the Apple
            // user id and code are required.
            val username = queryMap["username"] ?: ""
            val email = queryMap["email"] ?: ""
            val error = queryMap["error"]
            val redirectUrl = queryMap["apple_sign_in_redirect_url"] ?: ""

            // A cancelled authorisation reloads the page, which opens the Apple prompt again, and
            // then hides the spinner below.
            if (error == "user_cancelled_authorize") {
                loadAppleLogin()
            } else if (!appleUserId.isNullOrEmpty() && !code.isNullOrEmpty()) {
                // Success returns early and leaves the spinner visible until the request finishes;
                // both result callbacks hide it.
                loginSubscription = TickarooApiProvider.getSingleton(context)
                    .loginApple(appleUserId, code, email, username, appleClientId, redirectUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ tikUser: IRegisteredUser ->
                        // Received the user data
                        requireView().findViewById<ContentLoadingProgressBar>(R.id.loadingView).visibility = View.GONE
                        TikUserManagerProvider.getSingleton(context).login(tikUser)
                    }, { throwable: Throwable ->
                        var errorMessage: String?

                        if (throwable is HttpException && throwable.code() == 410) {
                            // Only HTTP 410 bodies are read for a message. A validation error
                            // becomes attribute-error pairs joined with commas, such as "email
                            // invalid, username taken". A plain error gives its message. Anything
                            // else, including a body that fails to read or parse, falls back to
                            // the default text.
                            errorMessage = try {
                                val response = throwable.response()
                                val responseBody = response?.errorBody()

                                val errorBodyString =
                                    if (response != null && responseBody != null) responseBody.string() else null

                                val decodedError = TikModelOperationsConverterFactory.getModelOperations().deserializeModel(errorBodyString, IApiObject::class.java)

                                when (decodedError) {
                                    is IValidationError -> decodedError.errors.joinToString(", ") { it.attribute + " " + it.error }
                                    is IError -> decodedError.message
                                    else -> getString(R.string.error_text_default)
                                }

                            } catch (ignored: Exception) {
                                getString(R.string.error_text_default)
                            }
                        } else {
                            errorMessage = getString(R.string.error_text_default)
                        }
                        requireView().findViewById<ContentLoadingProgressBar>(R.id.loadingView).visibility = View.GONE
                        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                    }) {}
                return true
            } else {
                // A callback without both an id and a code counts as a failure, but the page is
                // not reloaded.
                Toast.makeText(context, getString(R.string.error_text_default), Toast.LENGTH_LONG).show()
            }

            requireView().findViewById<ContentLoadingProgressBar>(R.id.loadingView).visibility = View.GONE
        } else {
            view.loadUrl(url)
        }
        return true
    }

}
