/*
 * Shows an email-and-password login form, checks both fields locally and hands the credentials to
 * the presenter. The presenter reports back through the loading, content and error callbacks, and
 * these toggle the submit button and forgot-password link. An email passed through withEmail
 * before the view is created is put into the email field and locks it, so the first focus goes to
 * the password. A global layout listener on the activity's scroll view re-centres the focused
 * field whenever that view's height changes. It is added in onViewCreated and removed in
 * onDestroyView, and a screen view is tracked on every resume.
 */
package com.tickaroo.login.subscreens.tickaroo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.textfield.TextInputEditText
import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState
import com.tickaroo.apimodel.IRegisteredUser
import com.tickaroo.apimodel.android.UrlRef
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.TikLoginConfig
import com.tickaroo.common.config.TikTickerConfig
import com.tickaroo.common.config.track.ITikTrackCallback
import com.tickaroo.common.config.track.TikTrackConfig
import com.tickaroo.common.http.api.TickarooApiProvider
import com.tickaroo.common.http.auth.TikUserManagerProvider
import com.tickaroo.common.view.TikLockableScrollView
import com.tickaroo.login.R
import com.tickaroo.login.core.TikAppFragment
import com.tickaroo.login.utils.text.RFC822EmailPattern
import com.tickaroo.login.utils.text.TikMaterialShakingTextInput
import com.tickaroo.tiklib.keyboard.TikKeyboardUtils

/**
 *
 * General Details:
 * Fragment for logging in with an email address and password
 * User regex to check if the email given is a email address or not
 * Automatic hide the keyboard
 * Track screen view - "/android/Login/Tickaroo"
 *
 */
class TikTickarooLoginFragment : TikAppFragment<View, IRegisteredUser, TikTickarooLoginView, TikTickarooLoginPresenter>(), TikTickarooLoginView {
    companion object {
        /**
         * Key for email
         */
        private const val KEY_EMAIL = "key_email"
    }

    override fun getLayoutRes(): Int = R.layout.fragment_login_tickaroo

    /**
     * Read from the arguments in onViewCreated; when it is non-empty the email field is filled,
     * disabled and gets no focus-scroll listener.
     */
    private var preflightEmail: String? = null

    /**
     * Holds the last user given through setData, so getData can hand it to the retaining view
     * state; stays null until the presenter delivers a user.
     */
    private var registeredUser: IRegisteredUser? = null

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Reuses the existing arguments bundle or creates a new one, and returns this so it can be
     * chained after construction. A null or empty email leaves the arguments untouched, which
     * keeps the field editable. It must be called before onViewCreated, because the email is read
     * only there.
     */
    fun withEmail(email: String?): TikTickarooLoginFragment {
        if (!email.isNullOrEmpty()) {
            (arguments ?: Bundle()).apply {
                putString(KEY_EMAIL, email)
                arguments = this
            }

        }
        return this
    }

    /**
     * RetainingLceViewState keeps the data returned by getData across configuration changes and
     * gives it back through setData.
     */
    override fun createViewState(): LceViewState<IRegisteredUser, TikTickarooLoginView> {
        return RetainingLceViewState()
    }

    override fun createPresenter(): TikTickarooLoginPresenter {
        return TikTickarooLoginPresenter(requireContext(), TickarooApiProvider.getSingleton(activity), TikUserManagerProvider.getSingleton(activity))
    }

    override fun getData(): IRegisteredUser? {
        return registeredUser
    }

    override fun setData(data: IRegisteredUser) {
        registeredUser = data
    }

    /**
     * Nothing is fetched here; a request starts only on submit, so the screen goes straight to the
     * content state.
     */
    override fun loadData(pullToRefresh: Boolean) {
        showContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preflightEmail = arguments?.getString(KEY_EMAIL)

        requireView().findViewById<View>(R.id.submit).setOnClickListener { onSubmitClicked() }
        // GONE removes the link from the layout when the feature is off, while showError and
        // showContent use INVISIBLE for the same case.
        requireView().findViewById<AppCompatTextView>(R.id.forgotPassword).visibility = if (TikLoginConfig.enableForgotPassword) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.forgotPassword).setOnClickListener { onForgotPasswordClicked() }

        // The focus-scroll listener is attached only when the email field stays editable.
        if (preflightEmail.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.email).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    scrollToView(v)
                }
            }
        } else {
            requireView().findViewById<TextInputEditText>(R.id.email).isEnabled = false
            requireView().findViewById<TextInputEditText>(R.id.email).setText(preflightEmail)
        }

        requireView().findViewById<View>(R.id.password).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                scrollToView(v)
            }
        }

        // Any edit clears the error shown on that field's wrapper, so an old validation message
        // disappears as soon as the user types.
        requireView().findViewById<TextInputEditText>(R.id.email).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                requireView().findViewById<TikMaterialShakingTextInput>(R.id.email_wrapper).error = null
            }
        })

        requireView().findViewById<TextInputEditText>(R.id.password).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                requireView().findViewById<TikMaterialShakingTextInput>(R.id.password_wrapper).error = null
            }
        })

        // When the scroll view changes its height (e.g. the keyboard appears), keep the focused input visible

        val lockableScrollView = activity?.findViewById<TikLockableScrollView>(R.id.scrollView)

        // The listener remembers the last height it saw, with -1 meaning none yet. The first call
        // only records a baseline. A later change, for example from 1800 to 1100 when the keyboard
        // opens, scrolls the focused email or password field into view and stores 1100 as the new
        // height.
        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

            private var height = -1

            override fun onGlobalLayout() {
                activity?.findViewById<TikLockableScrollView>(R.id.scrollView)?.let { scrollView ->
                    if (height != scrollView.height) {
                        if (height == -1) {
                            height = scrollView.height
                        } else {
                            if (requireView().findViewById<View>(R.id.email).hasFocus())
                                scrollToView(requireView().findViewById<View>(R.id.email))
                            else if (requireView().findViewById<View>(R.id.password).hasFocus())
                                scrollToView(requireView().findViewById<View>(R.id.password))
                            height = scrollView.height
                        }
                    }
                }
            }
        }
        // If the activity has no scrollView, no listener is registered and the height tracking
        // never runs.
        lockableScrollView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)

        // Lets the keyboard's Done or Enter key submit from the password field.
        requireView().findViewById<TextInputEditText>(R.id.password).setOnEditorActionListener(submitListener)

        // The keyboard opens on whichever field still needs input: email when none was given,
        // otherwise password.
        if (preflightEmail.isNullOrEmpty()) {
            requireView().findViewById<TextInputEditText>(R.id.email).requestFocus()
            TikKeyboardUtils.showKeyboard(requireView().findViewById<TextInputEditText>(R.id.email))
        } else {
            requireView().findViewById<TextInputEditText>(R.id.password).requestFocus()
            TikKeyboardUtils.showKeyboard(requireView().findViewById<TextInputEditText>(R.id.password))
        }
    }

    override fun onResume() {
        super.onResume()
        TikTrackConfig.viewAppeared("/android/Login/Tickaroo", true, ITikTrackCallback.LoadType.TYPE_LOAD, null)
    }

    override fun onDestroyView() {
        // The listener calls requireView, which throws once the view is gone. It is therefore
        // removed from the same scroll view's observer before the view is destroyed.
        globalLayoutListener?.let {
            activity?.findViewById<TikLockableScrollView>(R.id.scrollView)?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        globalLayoutListener = null
        super.onDestroyView()
    }

    /**
     * Takes the view's on-screen y and scrolls so that y sits half the scroll view's height
     * further down. For example, y=1200 with height 800 scrolls to 800. A null view leaves y at 0.
     */
    private fun scrollToView(v: View?) {
        val lockableScrollView = activity?.findViewById<TikLockableScrollView>(R.id.scrollView)
        lockableScrollView?.let { scrollView ->
            val coords = IntArray(2)
            v?.getLocationOnScreen(coords)
            val y = coords[1]
            scrollView.smoothScrollTo(0, (y - scrollView.height / 2f).toInt())
        }
    }

    /**
     * Both errors are cleared first, so only the current attempt's messages show. The email is
     * matched against the RFC 822 pattern with its error text, and the password is checked with no
     * pattern and resource 0. Because && short-circuits, the password is not checked while the
     * email is invalid. Only when both pass is the keyboard hidden and the login started.
     */
    private fun onSubmitClicked() {
        requireView().findViewById<TikMaterialShakingTextInput>(R.id.email_wrapper).error = null
        requireView().findViewById<TikMaterialShakingTextInput>(R.id.password_wrapper).error = null
        if (requireView().findViewById<TikMaterialShakingTextInput>(R.id.email_wrapper).isValid(requireView().findViewById<TextInputEditText>(R.id.email).text, RFC822EmailPattern.getPattern(), R.string.input_error_not_valid_email) && requireView().findViewById<TikMaterialShakingTextInput>(R.id.password_wrapper).isValid(requireView().findViewById<TextInputEditText>(R.id.password).text, null, 0)) {
            TikKeyboardUtils.hideKeyboard(contentView)
            presenter.doLogin(requireView().findViewById<TextInputEditText>(R.id.email).text.toString(), requireView().findViewById<TextInputEditText>(R.id.password).text.toString())
        }
    }

    /**
     * Builds an internal UrlRef to the configured forgot-password link. If the ref handler returns
     * false, the link is opened with an ACTION_VIEW intent instead.
     */
    private fun onForgotPasswordClicked() {
        val ref = UrlRef()
        ref.url = Tickaroo.getHttpConfig().passwordForgottenLink
        ref.setIsInternal(true)

        if (!TikTickerConfig.refHandler.handleRef(requireActivity(), ref, "", false, null)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ref.url)))
        }
    }

    /**
     * Brings back the submit button after a failed login so the user can try again.
     */
    override fun showError(e: Throwable, pullToRefresh: Boolean) {
        super.showError(e, pullToRefresh)
        requireView().findViewById<View>(R.id.submit).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.forgotPassword).visibility = if (TikLoginConfig.enableForgotPassword) View.VISIBLE else View.INVISIBLE
    }

    /**
     * While a request runs, both the submit button and the forgot-password link are hidden, so
     * neither can be used until content or an error is shown.
     */
    override fun showLoading(pullToRefresh: Boolean) {
        super.showLoading(pullToRefresh)
        requireView().findViewById<View>(R.id.submit).visibility = View.INVISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.forgotPassword).visibility = View.INVISIBLE
    }

    override fun showContent() {
        super.showContent()
        requireView().findViewById<View>(R.id.submit).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.forgotPassword).visibility = if (TikLoginConfig.enableForgotPassword) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The condition reads (event non-null and Enter) or Done. Returning false leaves the action
     * unconsumed, so the default editor handling still runs after the submit.
     */
    private val submitListener = TextView.OnEditorActionListener { v, actionId, event ->
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            onSubmitClicked()
        }
        false
    }
}
