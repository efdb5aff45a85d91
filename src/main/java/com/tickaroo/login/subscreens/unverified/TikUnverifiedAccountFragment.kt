/*
 * Shows a screen for an account that is registered but not yet verified, with a message and a
 * button to resend the verification email. The user comes in through withRegisteredUser, which
 * stores it in the arguments bundle, and onCreate reads it back, so withRegisteredUser must be
 * called before the fragment is created. onResume hands the user to the presenter and onPause
 * stops the presenter's updates, so checks run only while the screen is visible. setData and
 * showSentIndicator are the presenter's ways back into the screen.
 */
package com.tickaroo.login.subscreens.unverified

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState
import com.tickaroo.apimodel.IRegisteredUser
import com.tickaroo.common.http.api.TickarooApiProvider
import com.tickaroo.login.R
import com.tickaroo.login.core.TikAppFragment

import java.io.Serializable

import timber.log.Timber

/**
 * Responsibility:
 * Some text and a resend verification email button
 *
 */
class TikUnverifiedAccountFragment : TikAppFragment<View, IRegisteredUser, TikUnverifiedAccountView, TikUnverifiedAccountPresenter>(), TikUnverifiedAccountView {

    companion object {
        private val KEY_REGISTERED_USER = "registered_user"
    }

    private lateinit var registeredUser: IRegisteredUser

    override fun getLayoutRes(): Int {
        return layoutResource()
    }

    /**
     * Reuses any existing arguments bundle so its other entries survive. The user implementation
     * must also be Serializable, otherwise the cast throws ClassCastException.
     */
    fun withRegisteredUser(registeredUser: IRegisteredUser): TikUnverifiedAccountFragment {
        var arguments: Bundle? = getArguments()
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments.putSerializable(KEY_REGISTERED_USER, registeredUser as Serializable)

        setArguments(arguments)
        return this
    }

    public override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        // If there are no arguments or no user entry, casting null to the non-null type throws, so
        // a fragment created without withRegisteredUser fails here.
        registeredUser = args?.getSerializable(KEY_REGISTERED_USER) as IRegisteredUser
    }

    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewById = getView()!!.findViewById<AppCompatButton>(R.id.fragment_unverified_resend)
        viewById.setOnClickListener(
            { view ->
                presenter.resendEmail(requireContext(), registeredUser)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        presenter.loadData(registeredUser)
    }

    override fun onPause() {
        super.onPause()
        presenter.stopUpdating()
    }

    /**
     * Overwrites the held user so later resend clicks and the next onResume use the newest copy.
     * It then fills the message template with the user's username and email, rendered as HTML.
     */
    override fun setData(data: IRegisteredUser) {
        this.registeredUser = data
        val viewById = view!!.findViewById<AppCompatTextView>(R.id.fragment_unverified_message)
        viewById.text = HtmlCompat.fromHtml(getString(R.string.login_unverified_message, data.username, data.email), HtmlCompat.FROM_HTML_MODE_LEGACY)
        Timber.d("superchat, new " +data.auth.tokenType)
    }

    override fun showSentIndicator() {
        val viewById = view!!.findViewById<AppCompatTextView>(R.id.fragment_unverified_mail_sent)
        viewById.visibility = View.VISIBLE
    }

    @LayoutRes
    protected fun layoutResource(): Int {
        return R.layout.fragment_login_unverified
    }

    @NonNull
    override fun createPresenter(): TikUnverifiedAccountPresenter {
        return TikUnverifiedAccountPresenter(requireContext(), TickarooApiProvider.getSingleton(requireContext()))
    }

    @NonNull
    override fun createViewState(): LceViewState<IRegisteredUser, TikUnverifiedAccountView> {
        return RetainingLceViewState()
    }

    override fun getData(): IRegisteredUser? {
        return registeredUser
    }

    override fun loadData(pullToRefresh: Boolean) {
        // Data comes from the fragment arguments
    }
}
