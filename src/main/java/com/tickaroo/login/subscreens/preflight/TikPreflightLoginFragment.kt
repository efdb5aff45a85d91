/*
 * Runs the first login step: the user types an email, which is checked against an RFC 822 pattern
 * and then sent to the presenter for a preflight check. The result comes back through setData,
 * which posts an EventBus event to open the password login or an external login. emailValidated
 * shows or hides the unknown-email hint and the create-account button. The hint flag is copied
 * into the view state on pause and reapplied on resume. A layout listener on the activity's scroll
 * view is added in onViewCreated and removed in onDestroyView, and scrolls the focused email field
 * back into view when the scroll view's height changes.
 */
package com.tickaroo.login.subscreens.preflight

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.ISuccess
import com.tickaroo.apimodel.IUrlRef
import com.tickaroo.common.config.TikLoginConfig
import com.tickaroo.common.config.track.ITikTrackCallback
import com.tickaroo.common.config.track.TikTrackConfig
import com.tickaroo.common.http.api.TickarooApiProvider
import com.tickaroo.common.http.auth.TikUserManagerProvider
import com.tickaroo.common.view.TikLockableScrollView
import com.tickaroo.login.R
import com.tickaroo.login.core.TikAppFragment
import com.tickaroo.login.events.ShowCreateAccountEvent
import com.tickaroo.login.events.ShowExternalLoginEvent
import com.tickaroo.login.events.ShowTickarooLoginEvent
import com.tickaroo.login.utils.text.RFC822EmailPattern
import com.tickaroo.login.utils.text.TikMaterialShakingTextInput
import com.tickaroo.tiklib.keyboard.TikKeyboardUtils

import org.greenrobot.eventbus.EventBus

internal class TikPreflightLoginFragment: TikAppFragment<View, IApiObject, TikPreflightLoginView, TikPreflightLoginPresenter>(), TikPreflightLoginView {

    /**
     * Last result passed to setData, handed back through getData.
     */
    private var apiObject: IApiObject? = null
    /**
     * Mirrors whether the unknown-email hint is shown, because onPause has to copy it into the
     * view state.
     */
    private var unknownEmailVisible = false
    /**
     * Kept so onDestroyView can remove this exact instance from the activity's scroll view, which
     * outlives the fragment's view.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getLayoutRes() = R.layout.fragment_login_preflight

    override fun createViewState() = TikPreflightLoginViewState()

    override fun createPresenter() = TikPreflightLoginPresenter(requireContext(), TickarooApiProvider.getSingleton(activity), TikUserManagerProvider.getSingleton(activity))

    override fun getData() = apiObject

    /**
     * An ISuccess opens the password login with the email as currently typed, and an IUrlRef opens
     * an external login; any other result is stored without navigating.
     */
    override fun setData(data: IApiObject?) {
        apiObject = data
        if (data is ISuccess) {
            EventBus.getDefault().post(ShowTickarooLoginEvent(requireView().findViewById<TextInputEditText>(R.id.email).text.toString()))
        } else if (data is IUrlRef) {
            EventBus.getDefault().post(ShowExternalLoginEvent(data))
        }
    }

    /**
     * Clears the field error, then shows the hint only for an unknown email. The create-account
     * button is toggled only when registration is enabled; otherwise it keeps its layout
     * visibility.
     */
    override fun emailValidated(unknown: Boolean) {
        unknownEmailVisible = unknown
        requireView().findViewById<TikMaterialShakingTextInput>(R.id.email_wrapper).error = null
        requireView().findViewById<MaterialTextView>(R.id.unknownEmail).visibility = if (unknown) View.VISIBLE else View.GONE
        if (TikLoginConfig.isRegisterEnabled()) {
            requireView().findViewById<AppCompatButton>(R.id.newAccount).visibility = if (unknown) View.VISIBLE else View.GONE
        }
    }

    /**
     * Nothing is fetched up front; the only request is the preflight that starts when the user
     * submits.
     */
    override fun loadData(pullToRefresh: Boolean) {
        showContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hint wording depends on whether registration is offered, so the text is set once
        // here.
        requireView().findViewById<MaterialTextView>(R.id.unknownEmail).setText(if (TikLoginConfig.isRegisterEnabled()) R.string.unknown_email else R.string.unknown_email_without_register)
        requireView().findViewById<AppCompatButton>(R.id.preflight).setOnClickListener { onPreflightClicked() }
        requireView().findViewById<AppCompatButton>(R.id.newAccount).setOnClickListener { onNewAccountClicked() }
        requireView().findViewById<TextInputEditText>(R.id.email).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> if (hasFocus) scrollToView(v) }
        requireView().findViewById<TextInputEditText>(R.id.email).addTextChangedListener(object: TextWatcher {
            // Any edit hides the unknown-email hint and error, since they described the previous
            // text.
            override fun afterTextChanged(s: Editable) { emailValidated(false) }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
        })
        // Tracks the last seen scroll view height, with -1 meaning none yet. The first callback
        // only records a baseline. After that, any change re-scrolls to the email field if it has
        // focus: 1800 is stored first, then 1000 triggers a scroll and becomes the new baseline.
        val listener = object: ViewTreeObserver.OnGlobalLayoutListener {

            private var height = -1

            override fun onGlobalLayout() {
                // The scroll view belongs to the activity, not this fragment's view; if it is
                // missing, nothing happens.
                val scrollView = activity?.findViewById<TikLockableScrollView>(R.id.scrollView) ?: return
                val newHeight = scrollView.height
                if (height == newHeight) {
                    return
                }
                if (height == -1) {
                    height = newHeight
                    return
                }
                if (requireView().findViewById<TextInputEditText>(R.id.email).hasFocus()) {
                    scrollToView(requireView().findViewById<TextInputEditText>(R.id.email))
                }
                height = newHeight
            }

        }
        layoutListener = listener
        activity?.findViewById<TikLockableScrollView>(R.id.scrollView)?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        requireView().findViewById<TextInputEditText>(R.id.email).setOnEditorActionListener(submitListener)
        // The field gets focus and the keyboard opens right away, so the user can type without
        // tapping.
        requireView().findViewById<TextInputEditText>(R.id.email).requestFocus()
        val text = requireView().findViewById<TextInputEditText>(R.id.email)
        TikKeyboardUtils.showKeyboard(text)
    }

    override fun onDestroyView() {
        // Removed before super so the listener cannot call requireView after the view is gone,
        // where it would throw.
        layoutListener?.let { activity?.findViewById<TikLockableScrollView>(R.id.scrollView)?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        (viewState as? TikPreflightLoginViewState)?.unknownEmailVisible = unknownEmailVisible
    }

    override fun onResume() {
        super.onResume()
        TikTrackConfig.viewAppeared("/android/Login/Tickaroo", true, ITikTrackCallback.LoadType.TYPE_LOAD, null)
        // A missing view state or flag counts as false, so the hint stays hidden.
        emailValidated((viewState as? TikPreflightLoginViewState)?.unknownEmailVisible == true)
    }

    /**
     * Scrolls so the view's on-screen top lands mid-height. With a screen Y of 1200 and a height
     * of 1000, this scrolls to 1200 - 500 = 700.
     */
    private fun scrollToView(v: View?) {
        val scrollView = activity?.findViewById<TikLockableScrollView>(R.id.scrollView) ?: return
        // Get the view's position on screen
        val childOffset = IntArray(2)
        v?.getLocationOnScreen(childOffset)
        // Scroll to child.
        scrollView.smoothScrollTo(0, (childOffset[1] - scrollView.height / 2f).toInt())
    }

    /**
     * Fires on an Enter key event or the IME Done action, because && binds tighter than ||.
     * Returns false, so the event is not consumed.
     */
    private val submitListener = TextView.OnEditorActionListener { _, actionId, event ->
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            onPreflightClicked()
        }
        false
    }

    /**
     * Resets the hint first. isValid checks the text against the email pattern and shows the given
     * error string on failure; only valid input hides the keyboard and reaches the presenter.
     */
    private fun onPreflightClicked() {
        emailValidated(false)
        if (requireView().findViewById<TikMaterialShakingTextInput>(R.id.email_wrapper).isValid(requireView().findViewById<TextInputEditText>(R.id.email).text, RFC822EmailPattern.getPattern(), R.string.input_error_not_valid_email)) {
            TikKeyboardUtils.hideKeyboard(contentView)
            presenter.doPreflight(requireView().findViewById<TextInputEditText>(R.id.email).text.toString())
        }
    }

    /**
     * Passes the typed email on to account creation, then clears the hint.
     */
    private fun onNewAccountClicked() {
        EventBus.getDefault().post(ShowCreateAccountEvent(requireView().findViewById<TextInputEditText>(R.id.email).text.toString()))
        emailValidated(false)
    }

    override fun showError(e: Throwable, pullToRefresh: Boolean) {
        super.showError(e, pullToRefresh)
        requireView().findViewById<AppCompatButton>(R.id.preflight).visibility = View.VISIBLE
    }

    /**
     * INVISIBLE hides the button so it can't be pressed again during loading while keeping its
     * layout space; showError and showContent bring it back.
     */
    override fun showLoading(pullToRefresh: Boolean) {
        super.showLoading(pullToRefresh)
        requireView().findViewById<AppCompatButton>(R.id.preflight).visibility = View.INVISIBLE
    }

    override fun showContent() {
        super.showContent()
        requireView().findViewById<AppCompatButton>(R.id.preflight).visibility = View.VISIBLE
    }


}
