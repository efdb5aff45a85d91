/*
 * Turns API ref objects into navigation. handleRef checks the ref's type and then starts the
 * matching activity, shows a dialog or toast, or runs a share, login or logout action. Edit and
 * ticker-creation screens start with startActivityForResult and the companion's request codes, so
 * their results reach the host activity's onActivityResult. Exit-process refs recurse on their
 * next ref. IMailRef.toUrlRef builds the mailto URL used to open a mail app.
 */
package com.tickaroo.common.amateure.common.ref

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.iid.FirebaseInstanceId
import com.tickaroo.apimodel.IAboutRef
import com.tickaroo.apimodel.IAbstractEditRef
import com.tickaroo.apimodel.IAbstractProfileRef
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.IActionRef
import com.tickaroo.apimodel.IAlertRef
import com.tickaroo.apimodel.ICreateTickerOrgaSelectRef
import com.tickaroo.apimodel.ICreateTickerRef
import com.tickaroo.apimodel.ICreateTickerSportstypeGroupSelectRef
import com.tickaroo.apimodel.ICreateTickerSportstypeSelectRef
import com.tickaroo.apimodel.IEnterProcessRef
import com.tickaroo.apimodel.IEventRef
import com.tickaroo.apimodel.IExitProcessRef
import com.tickaroo.apimodel.ILoginAction
import com.tickaroo.apimodel.ILogoutAction
import com.tickaroo.apimodel.IMailRef
import com.tickaroo.apimodel.IMediaSlideshowRef
import com.tickaroo.apimodel.IReporterMediaSlideshowRef
import com.tickaroo.apimodel.IRubikActionRef
import com.tickaroo.apimodel.IShareAction
import com.tickaroo.apimodel.ITeamAboutUsRef
import com.tickaroo.apimodel.ITeamLocationRef
import com.tickaroo.apimodel.ITeamPlayerRef
import com.tickaroo.apimodel.ITeamSquadRef
import com.tickaroo.apimodel.ITeamTickerSummaryRef
import com.tickaroo.apimodel.ITickerRef
import com.tickaroo.apimodel.ITickerWriteRef
import com.tickaroo.apimodel.ITickerWriteVideoClipRef
import com.tickaroo.apimodel.IUrlRef
import com.tickaroo.apimodel.android.TeamTickerLineupRef
import com.tickaroo.apimodel.android.UrlRef
import com.tickaroo.common.amateure.R
import com.tickaroo.common.amateure.di.ActivityScope
import com.tickaroo.common.amateure.ui.AboutActivity
import com.tickaroo.common.amateure.ui.MainActivity
import com.tickaroo.common.amateure.ui.MainView
import com.tickaroo.common.amateure.ui.defaults.DefaultActivity
import com.tickaroo.common.amateure.ui.defaults.DefaultWithHeaderActivity
import com.tickaroo.common.amateure.ui.form.FormActivity
import com.tickaroo.common.amateure.ui.ticker.TickerActivity
import com.tickaroo.common.amateure.ui.ticker.WriteActivity
import com.tickaroo.common.amateure.ui.web.AmateureWebViewActivity
import com.tickaroo.common.amateure.ui.web.ModalWebViewActivity
import com.tickaroo.common.config.TikLoginConfig
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.http.auth.TikUserManagerProvider
import com.tickaroo.common.utils.share.TikShareUtils
import com.tickaroo.consent.TikConsentManager
import com.tickaroo.enterprisemodel.IModalWebviewRef
import com.tickaroo.enterprisemodel.INavigationActionRef
import com.tickaroo.enterprisemodel.android.ConsentActionRef
import com.tickaroo.instantreplay.VideoActivity
import com.tickaroo.slideshow.TikSlideshowActivity
import com.tickaroo.ticker.create.TikCreateChooseActivity
import com.tickaroo.ticker.create.form.TikCreateFormActivity
import com.tickaroo.tiklib.keyboard.TikKeyboardUtils

/**
 * Holds the activity it was built for and uses it for every intent, dialog and toast it creates.
 */
@ActivityScope
class RefHandler(val activity: Activity) : IRefHandler {

    /**
     * title is forwarded only to the destinations whose start intent takes one; a null ref does
     * nothing.
     */
    override fun handleRef(ref: IAbstractRef?, title: String?) {
        // Branches are tested top to bottom, so a ref matching several interfaces takes the first
        // match. For example, a ref that were both IModalWebviewRef and IUrlRef would open the
        // modal web view. Anything unmatched falls through to DefaultActivity.
        when (ref) {
            is ConsentActionRef -> {
                TikConsentManager.getInstance().showConsentWindow(activity)
            }
            is INavigationActionRef -> {
                // Navigation refs are ignored unless the host activity implements MainView.
                if (activity is MainView) {
                    activity.navigateToRef(ref)
                }
            }
            is IAboutRef -> {
                activity.startActivity(AboutActivity.getStartIntent(activity, ref))
            }
            is ITeamLocationRef, is ITeamSquadRef, is ITeamPlayerRef, is ITeamAboutUsRef -> {
                activity.startActivity(DefaultWithHeaderActivity.getStartIntent(activity, ref, title))
            }
            is ITeamTickerSummaryRef, is ITickerRef -> {
                activity.startActivity(TickerActivity.getStartIntent(activity, ref))
            }
            is IMediaSlideshowRef -> {
                // Opens the slideshow at the ref's mediaId; the reporter branch below passes
                // identical arguments.
                activity.startActivity(
                        TikSlideshowActivity.getStartIntent(
                                activity,
                                ref.refid,
                                ref.reftype,
                                false,
                                ref.mediaId,
                                null
                        )
                )
            }
            is IReporterMediaSlideshowRef -> {
                activity.startActivity(
                        TikSlideshowActivity.getStartIntent(
                                activity,
                                ref.refid,
                                ref.reftype,
                                false,
                                ref.mediaId,
                                null
                        )
                )
            }
            is IMailRef -> {
                // The mail ref is turned into a mailto URL by toUrlRef and opened with
                // ACTION_VIEW.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ref.toUrlRef().url))
                // When no installed app handles the intent, resolveActivity returns null and the
                // tap does nothing, so startActivity cannot throw ActivityNotFoundException.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
            is IModalWebviewRef -> {
                val intent = ModalWebViewActivity.getStartIntent(activity, ref)
                // getStartIntent may return null; the user then sees the default error toast.
                if (intent != null) {
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(activity, R.string.error_text_default, Toast.LENGTH_SHORT).show()
                }
            }
            is IUrlRef -> {
                activity.startActivity(AmateureWebViewActivity.getStartIntent(activity, ref))
            }
            is ITickerWriteRef -> {
                activity.startActivity(WriteActivity.getStartIntent(activity, ref))
            }
            is ITickerWriteVideoClipRef -> {
                activity.startActivity(VideoActivity.getStartIntent(activity, ref))
            }
            is IAbstractEditRef -> {
                // The result comes back with requestCode REQUEST_ABSTRACT_EDIT (12000).
                activity.startActivityForResult(FormActivity.getStartIntent(activity, ref), REQUEST_ABSTRACT_EDIT)
            }
            is IEnterProcessRef -> {
                val initialRef = ref.initialRef
                // Only these initial ref kinds are handled; any other kind, or null, does nothing
                // because this when has no else.
                when (initialRef) {
                    is ICreateTickerOrgaSelectRef,
                    is ICreateTickerSportstypeSelectRef,
                    is ICreateTickerSportstypeGroupSelectRef -> {
                        //createticker refs
                        //open create process
                        activity.startActivityForResult(
                                TikCreateChooseActivity.getStartIntent(activity, ref, title),
                                REQUEST_CREATE_TICKER
                        )
                    }
                    is ICreateTickerRef -> {
                        // The whole enter-process ref, not its initialRef, is passed to the
                        // creation screens.
                        activity.startActivityForResult(
                                TikCreateFormActivity.getStartIntent(activity, ref, title),
                                REQUEST_CREATE_TICKER
                        )
                    }
                    is IAbstractEditRef -> {
                        // Unlike the first two branches, this passes the inner initialRef. The
                        // cast is needed because ref.initialRef is a property read, which the when
                        // check does not smart-cast.
                        activity.startActivityForResult(
                                FormActivity.getStartIntent(activity, ref.initialRef as IAbstractEditRef),
                                REQUEST_ABSTRACT_EDIT
                        )
                    }
                }
            }
            is IAlertRef -> {
                // An OK-only dialog; dismissing it triggers no further ref.
                MaterialDialog.Builder(activity)
                        .title(ref.title)
                        .content(ref.message)
                        .positiveText(android.R.string.ok)
                        .show()
            }
            is IExitProcessRef -> {
                // Recurses with an empty title; a null nextRef reaches the null branch and stops
                // there.
                handleRef(ref.nextRef, "")
            }
            is TeamTickerLineupRef -> {
                // Opens the same screen as the else branch.
                activity.startActivity(DefaultActivity.getStartIntent(activity, ref, title))
            }
            is IEventRef, is IAbstractProfileRef, is IRubikActionRef -> {
                // nothing to do for these refs
            }
            is IActionRef -> {
                // Action types other than share, login and logout are ignored.
                val action = ref.action
                when (action) {
                    is IShareAction -> {
                        TikShareUtils.showShareDialog(action, null, activity)
                    }
                    is ILoginAction -> {
                        // With no login callback configured, the safe call makes this a no-op.
                        TikLoginConfig.getLoginCallback()?.onLoginCalled(activity, null, null)
                    }
                    is ILogoutAction -> {
                        TikUserManagerProvider.getSingleton(activity).logout()
                        // MainActivity is left as it is. Any other activity is recreated so it
                        // reloads after logout, and the keyboard is hidden.
                        if (activity !is MainActivity) {
                            activity.recreate()
                            val decorView = activity.window.decorView
                            TikKeyboardUtils.hideKeyboard(decorView)
                        }
                    }
                }
            }
            null -> {
                // just do nothing
            }
            else -> {
                // Fallback for every ref type not matched above.
                activity.startActivity(DefaultActivity.getStartIntent(activity, ref, title))
            }
        }
    }

    /**
     * Request codes for startActivityForResult; onActivityResult handlers compare requestCode
     * against these.
     */
    companion object {
        const val REQUEST_CREATE_TICKER = 11000
        const val REQUEST_ABSTRACT_EDIT = 12000
    }
}


/**
 * Builds a UrlRef holding a mailto link, with the email as recipient and the subject and body as
 * query parameters; a null content gives an empty body. For email E, subject S and null content,
 * the result is mailto:E?subject=S&body= with nothing after the equals sign.
 */
fun IMailRef.toUrlRef(): IUrlRef {
    val ref = UrlRef()
    ref.url = "mailto:$email?subject=$subject&body=${content ?: ""}"
    if (this.attachDebugInfo) {
        // %0D%0A is a percent-encoded CR LF line break, so three line breaks separate the body
        // from the debug block.
        ref.url += "%0D%0A%0D%0A%0D%0A"
        ref.url += "---%0D%0A"
        ref.url += "OS: Android ${Build.VERSION.RELEASE}%0D%0A"
        ref.url += "Device: ${Build.MANUFACTURER}, ${Build.MODEL}%0D%0A"
        ref.url += "App: ${Tickaroo.getHttpConfig().appName}%0D%0A"
        // Getting the push token can throw. The exception is swallowed, so only the Push line is
        // left out and the rest of the URL is kept.
        try {
            ref.url += "Push: ${FirebaseInstanceId.getInstance().token}%0D%0A"
        } catch (e: Exception) {
            // cannot get push token -> ignore
        }
        ref.url += "%0D%0A%0D%0A"
    }
    return ref
}
