/*
 * Fills the inherited delegate manager of the screen-item list adapter with one adapter delegate
 * per row kind for the amateur screens. Every delegate is built once in the constructor and shares
 * the same activity, the image loader taken from the global HTTP config, the optional intent
 * starter, the action delegate and the HTTP client. Some delegates claim fixed view-type numbers
 * with replacement allowed, and the rest take the next free number. An unknown-row fallback is
 * set, and then the caller's AdapterData entries are added last, so they can take over a fixed
 * number. getDelegatesManager hands the manager out for further registration.
 */
package com.tickaroo.ui.amateure.recyclerview.adapter

import android.app.Activity

import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.http.client.TikClient
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.amateure.recyclerview.delegates.AdminDismissibleTextAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.AdminIconAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.AdminMetaAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.AdminMultiButtonAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.AdminMultiScoreAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.AdminPlayerAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.AdminProgressAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.AdminSectionHeadlineAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.AdminSubTaskAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.AdminTaskAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.AdminTextAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.AdminToggleAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.AttributionAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.DismissibleTextAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.DualHeadlineAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.DualLineupGroupAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.DualScoreAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.GameEventAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.GenerateReportAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.ImageAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.LocationAboutAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.MetaInfoItemsRowAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.MetaTimeAmateureAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.MultiScoreAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.NewsEventAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.NewsEventWithMenuAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.PlayerAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.StreakAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.TableAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.TeamGameHighlightAmateureAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.TimeAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.TitleScoreAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.WebEmbedAdapterDelegate
import com.tickaroo.ui.recyclerview.adapter.TikScreenItemsAdapter
import com.tickaroo.ui.recyclerview.delegates.ContactRowAdapterDelegate
import com.tickaroo.ui.recyclerview.delegates.EventAdapterDelegate
import com.tickaroo.ui.recyclerview.delegates.EventAdapterDelegateWithMedia
import com.tickaroo.ui.recyclerview.delegates.EventAdapterDelegateWithMediaAndMenu
import com.tickaroo.ui.recyclerview.delegates.EventAdapterDelegateWithMenu
import com.tickaroo.ui.recyclerview.delegates.HeadlineAdapterDelegate
import com.tickaroo.ui.recyclerview.delegates.LinkRowAdapterDelegate
import com.tickaroo.ui.recyclerview.delegates.LoadMoreAdapterDelegate
import com.tickaroo.ui.recyclerview.delegates.MetaAdapterDelegate
import com.tickaroo.ui.recyclerview.delegates.MilestoneRowAdapterDelegate
import com.tickaroo.ui.recyclerview.delegates.SectionHeadlineAdapterDelegate
import com.tickaroo.ui.recyclerview.delegates.TextRowAdapterDelegate
import com.tickaroo.ui.recyclerview.delegates.ToggleAdapterDelegate
import com.tickaroo.ui.recyclerview.delegates.UnknownAdapterDelegate

import okhttp3.OkHttpClient

class ScreenItemsAmateureAdapter @JvmOverloads constructor(
    activity: Activity,
    loadMoreListener: LoadMoreAdapterDelegate.ILoadMoreAdapterDelegateListener? = null,
    val additionalDelegates: List<AdapterData>? = null,
    delegate: ITikScreenActionDelegate? = null,
    intentStarter: ITikIntentStarter? = delegate,
    client: OkHttpClient? = TikClient.getDefaultInstance(activity),
    disableMetaButtons: Boolean = false
) : TikScreenItemsAdapter(activity, intentStarter, loadMoreListener, delegate) {
    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in source
     * order, so moving this below the init block would hand null to every delegate built there.
     */
    private val imageLoader = Tickaroo.getHttpConfig().imageLoader
    /**
     * Exposes the inherited manager so callers can register or replace delegates after
     * construction, beyond what additionalDelegates covers.
     */
    fun getDelegatesManager() = delegatesManager

    /**
     * Registration order matters here. The single-argument addDelegate picks the first free view
     * type, counting up from the number of delegates already registered. The three-argument form
     * claims the given number and, with true, overwrites whatever delegate already holds it
     * instead of throwing. The manager checks delegates in ascending view-type order and uses the
     * first whose isForViewType accepts the item.
     */
    init {
        delegatesManager.addDelegate(
            NewsEventAdapterDelegate(
                activity,
                imageLoader,
                client,
                intentStarter
            )
        )
        delegatesManager.addDelegate(
            NewsEventWithMenuAdapterDelegate(
                activity,
                imageLoader,
                client,
                delegate
            )
        )
        delegatesManager.addDelegate(
            WebEmbedAdapterDelegate(
                activity,
                imageLoader,
                intentStarter,
                client
            )
        )
        delegatesManager.addDelegate(
            TableAdapterDelegate(
                activity,
                imageLoader,
                intentStarter
            )
        )
        delegatesManager.addDelegate(TimeAdapterDelegate(activity))
        delegatesManager.addDelegate(
            ImageAdapterDelegate(
                activity,
                imageLoader,
                intentStarter
            )
        )
        delegatesManager.addDelegate(
            DualLineupGroupAdapterDelegate(
                activity,
                imageLoader
            )
        )
        delegatesManager.addDelegate(DualHeadlineAdapterDelegate(activity))
        delegatesManager.addDelegate(
            GameEventAdapterDelegate(
                activity,
                imageLoader,
                intentStarter
            )
        )
        delegatesManager.addDelegate(
            DualScoreAdapterDelegate(
                activity,
                imageLoader,
                intentStarter
            )
        )
        delegatesManager.addDelegate(
            MetaInfoItemsRowAdapterDelegate(
                activity,
                imageLoader
            )
        )
        delegatesManager.addDelegate(
            GenerateReportAdapterDelegate(
                activity,
                intentStarter
            )
        )
        delegatesManager.addDelegate(
            StreakAdapterDelegate(
                activity,
                imageLoader,
                intentStarter
            )
        )
        delegatesManager.addDelegate(
            AttributionAdapterDelegate(
                activity,
                imageLoader,
                intentStarter
            )
        )
        delegatesManager.addDelegate(
            AdminProgressAdapterDelegate(
                activity, imageLoader,
                intentStarter
            )
        )


        // The argument order differs from the neighbouring admin delegates: intentStarter comes
        // before imageLoader.
        delegatesManager.addDelegate(AdminMultiButtonAdapterDelegate(activity, intentStarter, imageLoader))
        delegatesManager.addDelegate(
            AdminTaskAdapterDelegate(
                activity,
                imageLoader,
                intentStarter
            )
        )
        delegatesManager.addDelegate(
            AdminSubTaskAdapterDelegate(
                activity,
                imageLoader,
                intentStarter
            )
        )
        delegatesManager.addDelegate(
            AdminIconAdapterDelegate(
                activity,
                imageLoader
            )
        )
        delegatesManager.addDelegate(
            TitleScoreAdapterDelegate(
                activity,
                imageLoader,
                intentStarter
            )
        )
        delegatesManager.addDelegate(
            AdminDismissibleTextAdapterDelegate(
                activity,
                intentStarter
            )
        )

        delegatesManager.addDelegate(
            DismissibleTextAdapterDelegate(
                activity,
                intentStarter
            )
        )

        delegatesManager.addDelegate(
            AdminMultiScoreAdapterDelegate(
                activity,
                imageLoader,
                intentStarter
            )
        )

        // Pinning MultiScore at 7 keeps its view type stable however many delegates came before.
        // The true flag lets it overwrite a delegate already at 7, such as one given 7
        // automatically by an earlier single-argument call.
        delegatesManager.addDelegate(
            7,
            true,
            MultiScoreAdapterDelegate(
                activity,
                imageLoader,
                intentStarter
            )
        )

        delegatesManager.addDelegate(
            AdminPlayerAdapterDelegate(
                activity,
                imageLoader,
                intentStarter
            )
        )

        delegatesManager.addDelegate(
            13,
            true,
            PlayerAdapterDelegate(
                activity,
                imageLoader,
                intentStarter
            )
        )

        delegatesManager.addDelegate(
            AdminMetaAdapterDelegate(
                activity,
                imageLoader,
                intentStarter
            )
        )
        // Fixed at 1. When disableMetaButtons is true, the action delegate is withheld, so this
        // row receives null even if a non-null delegate was passed. The intent starter and image
        // loader are passed either way.
        delegatesManager.addDelegate(
            1, true, MetaAdapterDelegate(
                activity,
                intentStarter,
                if(disableMetaButtons) null else delegate,
                imageLoader,
                R.layout.row_meta_info_player
            )
        )
        // The admin section headline is pinned at 8, while its non-admin counterpart below takes
        // an automatic number with a gameday layout.
        delegatesManager.addDelegate(
            8, true,
            AdminSectionHeadlineAdapterDelegate(activity)
        )

        delegatesManager.addDelegate(
            SectionHeadlineAdapterDelegate(
                activity,
                R.layout.row_section_headline_gameday
            )
        )
        delegatesManager.addDelegate(
            4, true,
            AdminTextAdapterDelegate(activity)
        )
        // TextRow and Toggle are shared delegates given amateur layouts and automatic numbers,
        // while their admin counterparts are pinned at 4 and 23.
        delegatesManager.addDelegate(TextRowAdapterDelegate(activity, R.layout.row_text_squad))

        delegatesManager.addDelegate(
            23, true,
            AdminToggleAdapterDelegate(
                activity,
                intentStarter
            )
        )

        delegatesManager.addDelegate(
            ToggleAdapterDelegate(
                activity,
                intentStarter,
                R.layout.row_toggle_amateure
            )
        )
        delegatesManager.addDelegate(
            2, true,
            HeadlineAdapterDelegate(activity, intentStarter, R.layout.row_headline_squad)
        )
        // LocationAbout receives delegate directly, so disableMetaButtons does not affect it.
        delegatesManager.addDelegate(
            3, true,
            LocationAboutAdapterDelegate(
                activity,
                imageLoader,
                delegate,
                R.layout.row_meta_location_about
            )
        )

        delegatesManager.addDelegate(
            6, true,
            ContactRowAdapterDelegate(
                activity,
                imageLoader,
                intentStarter,
                R.layout.row_contact_amateure
            )
        )

        // Uses the same row_meta_info_player layout as the meta row at 1, but receives delegate
        // unconditionally, so disableMetaButtons does not remove actions here.
        delegatesManager.addDelegate(
            16, true,
            MetaTimeAmateureAdapterDelegate(
                activity,
                delegate,
                R.layout.row_meta_info_player
            )
        )

        delegatesManager.addDelegate(
            5, true,
            LinkRowAdapterDelegate(
                activity,
                intentStarter,
                R.layout.row_link_gameday
            )
        )

        // Event rows 9 to 12 each get their own amateur layout: plain, with media, with menu, and
        // with media and menu.
        delegatesManager.addDelegate(
            9, true,
            EventAdapterDelegate(
                activity,
                imageLoader,
                client,
                intentStarter,
                R.layout.row_event_v3_amateure
            )
        )

        // Unlike 9 and 12, the delegates at 10 and 11 are built with
        // TikClient.getDefaultInstance(activity) instead of the client argument, so a client
        // passed to the constructor, including null, does not reach them.
        delegatesManager.addDelegate(
            10, true,
            EventAdapterDelegateWithMedia(
                activity,
                imageLoader,
                TikClient.getDefaultInstance(activity),
                intentStarter,
                R.layout.row_event_with_media_amateure
            )
        )

        delegatesManager.addDelegate(
            11, true,
            EventAdapterDelegateWithMenu(
                activity,
                imageLoader,
                TikClient.getDefaultInstance(activity),
                intentStarter,
                delegate,
                R.layout.row_event_with_menu_amateure
            )
        )

        delegatesManager.addDelegate(
            12, true,
            EventAdapterDelegateWithMediaAndMenu(
                activity,
                imageLoader,
                client,
                intentStarter,
                delegate,
                R.layout.row_event_with_media_and_menu_amateure
            )
        )

        // Fixed at 14, and isAmateure = true is passed by name to the shared milestone delegate.
        delegatesManager.addDelegate(
            14,
            true,
            MilestoneRowAdapterDelegate(
                activity,
                intentStarter,
                isAmateure = true
            )
        )
        delegatesManager.addDelegate(
            15,
            true,
            TeamGameHighlightAmateureAdapterDelegate(
                activity,
                intentStarter
            )
        )

        // Items that no registered delegate accepts go to this fallback. It sits outside the
        // numbered slots, so no later addDelegate call can replace it.
        delegatesManager.setFallbackDelegate(UnknownAdapterDelegate(activity))

        // Runs after every built-in delegate so that caller entries act on a full table. A fixed
        // viewType overrides the built-in delegate at that number; for example, an entry with
        // viewType 1 replaces the meta row above. A null list adds nothing.
        additionalDelegates?.forEach {
            if (it.viewType != null) {
                // Replacement is allowed, so when two entries share a viewType, the later one in
                // the list wins.
                delegatesManager.addDelegate(
                    it.viewType,
                    true,
                    it.adapterDelegate
                )
            } else {
                // With no viewType, the entry takes the next free number and therefore never
                // displaces a built-in delegate.
                delegatesManager.addDelegate(it.adapterDelegate)
            }
        }
    }
}
