/*
 * Keeps a ticker's collapsing header in step with the app bar's scroll position and fills it from
 * a multi-scoreboard. addTickerHeaderBehaviourStuff registers an offset listener that cross-fades
 * a large and a compact score layout and gates pull-to-refresh. setHeaderData writes names, logos,
 * scores, live or date status and affiliations into the passed views. It routes opponent clicks to
 * this object's didInteract and scoreboard clicks to the presenter. The implementer holds
 * animateAppBarLayout, which the listener reads and writes so each collapse is answered by exactly
 * one expand animation.
 */
package com.tickaroo.common.amateure.ui.ticker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.ILiveState
import com.tickaroo.apimodel.IMultiScoreboard
import com.tickaroo.apimodel.android.TickerShowScreen
import com.tickaroo.common.amateure.R
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IPresenterInteractor
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.ui.amateure.utils.TikAmateurDateUtils
import com.tickaroo.ui.amateure.views.TikDigitalScoreView
import com.tickaroo.ui.ext.toPx
import com.tickaroo.ui.model.screen.TikScreenModel

interface ICollapsingTickerHeader : ITikIntentStarter {

    /**
     * Set true when the collapsed animations run and cleared by the first expanded-state callback
     * after that, so the expand animation fires once per collapse rather than on every offset
     * change.
     */
    var animateAppBarLayout: Boolean
    /**
     * Read on every offset callback together with the offset, so a change takes effect at the next
     * scroll event, not immediately.
     */
    var pullToRefreshAllowed: Boolean

    fun addTickerHeaderBehaviourStuff(
        app_bar_layout: AppBarLayout,
        multiscore_big: ConstraintLayout,
        multiscore_normal: ConstraintLayout,
        scores_normal: TikDigitalScoreView,
        pullToRefresh: SwipeRefreshLayout? = null
    ) {
        // Collapsed means the offset cancels the whole range, e.g. range 300 and offset -300; the
        // range > 0 check keeps a bar that cannot scroll (range 0, offset 0) from counting as
        // collapsed.
        app_bar_layout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout.totalScrollRange > 0 && appBarLayout.totalScrollRange + verticalOffset == 0) {
                // Collapsed
                animateAppBarLayout = true
                // The large layout fades out and slides up by 100 pixels while the compact one
                // fades in and returns to its resting position.
                multiscore_big.animate().alpha(0f).setDuration(300).start()
                multiscore_big.animate().translationY(-100f).setDuration(300).start()
                multiscore_normal.animate().alpha(1f).setDuration(600).start()
                multiscore_normal.animate().translationY(0f).setDuration(300).start()

            } else {
                // Without this flag the expanding animations would restart on every offset change
                // while the bar is open.
                if (animateAppBarLayout) {
                    animateAppBarLayout = false
                    multiscore_big.animate().alpha(1f).setDuration(600).start()
                    multiscore_big.animate().translationY(0f).setDuration(300).start()
                    multiscore_normal.animate().alpha(0f).setDuration(300).start()
                    multiscore_normal.animate().translationY(100f).setDuration(600).start()
                }
            }

            // Pull-to-refresh works only when the bar is fully expanded and allowed; e.g. offset
            // -10 disables it even when pullToRefreshAllowed is true.
            pullToRefresh?.isEnabled = verticalOffset == 0 && pullToRefreshAllowed
        }

        // The compact score view is set to size 1, while setHeaderData sets the large one to 1.35.
        scores_normal.setSize(1f)
    }

    fun setHeaderData(
        data: TikScreenModel?,
        scores_date: TextView,
        scores: TikDigitalScoreView,
        scores_normal: TikDigitalScoreView,
        score_opponent_left: TextView,
        row_multiscore_opponent_left: TextView,
        score_opponent_right: TextView,
        row_multiscore_opponent_right: TextView,
        score_image_left: ImageView,
        score_image_right: ImageView,
        context: Context,
        row_multiscore_image_left: ImageView,
        row_multiscore_image_right: ImageView,
        ticker_header: View,
        scores_time: TextView,
        scores_affiliations: TextView,
        presenter: IPresenterInteractor
    ) {
        // Cleared before the early return so that data without a usable scoreboard leaves no stale
        // date from an earlier call.
        scores_date.text = ""

        // Returns, leaving every other view as it was, when data is null, its screen is not a
        // TickerShowScreen, or its scoreboard is not an IMultiScoreboard.
        val scoreboard = ((data?.screen as? TickerShowScreen)?.scoreboard as? IMultiScoreboard) ?: return

        scores.setScores(scoreboard)
        scores_normal.setScores(scoreboard)
        scores.setSize(1.35f)

        score_opponent_left.text = scoreboard.opponent1?.title
        row_multiscore_opponent_left.text = scoreboard.opponent1?.title
        score_opponent_right.text = scoreboard.opponent2?.title
        row_multiscore_opponent_right.text = scoreboard.opponent2?.title

        // With a logo, it is loaded into both the large and compact image views and all four
        // left-side views forward clicks on opponent1. Without one, both images are hidden, no
        // click listeners are set, and the name gets a top margin of -4 converted with toPx.
        if (scoreboard.opponent1?.image != null) {
            Tickaroo.getHttpConfig().imageLoader.loadImage(
                context,
                scoreboard.opponent1?.image?.imageUrl,
                score_image_left
            )
            score_image_left.visibility = View.VISIBLE
            Tickaroo.getHttpConfig().imageLoader.loadImage(
                context,
                scoreboard.opponent1?.image?.imageUrl,
                row_multiscore_image_left
            )
            row_multiscore_image_left.visibility = View.VISIBLE
            score_image_left.setOnClickListener {
                didInteract(
                    IUIEventWrapper.CLICK_EVENT,
                    scoreboard.opponent1 as IApiObject
                )
            }

            score_opponent_left.setOnClickListener {
                didInteract(
                    IUIEventWrapper.CLICK_EVENT,
                    scoreboard.opponent1 as IApiObject
                )
            }
            row_multiscore_opponent_left.setOnClickListener {
                didInteract(
                    IUIEventWrapper.CLICK_EVENT,
                    scoreboard.opponent1 as IApiObject
                )
            }
            row_multiscore_image_left.setOnClickListener {
                didInteract(
                    IUIEventWrapper.CLICK_EVENT,
                    scoreboard.opponent1 as IApiObject
                )
            }
        } else {
            row_multiscore_image_left.visibility = View.GONE
            score_image_left.visibility = View.GONE

            (score_opponent_left.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                (-4).toPx(
                    context
                ), 0, 0
            )
        }

        // Mirrors the left side for opponent2 and the right-hand views.
        if (scoreboard.opponent2?.image != null) {
            Tickaroo.getHttpConfig().imageLoader.loadImage(
                context,
                scoreboard.opponent2?.image?.imageUrl,
                score_image_right
            )
            score_image_right.visibility = View.VISIBLE
            Tickaroo.getHttpConfig().imageLoader.loadImage(
                context,
                scoreboard.opponent2?.image?.imageUrl,
                row_multiscore_image_right
            )
            row_multiscore_image_right.visibility = View.VISIBLE
            score_image_right.setOnClickListener {
                didInteract(
                    IUIEventWrapper.CLICK_EVENT,
                    scoreboard.opponent2 as IApiObject
                )
            }
            score_opponent_right.setOnClickListener {
                didInteract(
                    IUIEventWrapper.CLICK_EVENT,
                    scoreboard.opponent2 as IApiObject
                )
            }
            row_multiscore_opponent_right.setOnClickListener {
                didInteract(
                    IUIEventWrapper.CLICK_EVENT,
                    scoreboard.opponent2 as IApiObject
                )
            }
            row_multiscore_image_right.setOnClickListener {
                didInteract(
                    IUIEventWrapper.CLICK_EVENT,
                    scoreboard.opponent2 as IApiObject
                )
            }
        } else {
            score_image_right.visibility = View.GONE
            row_multiscore_image_right.visibility = View.GONE
            (score_opponent_right.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                (-4).toPx(context),
                0,
                0
            )
        }

        // Scoreboard clicks go to the presenter, not to this object's didInteract.
        scores_normal.setOnClickListener {
            presenter.didInteract(
                IUIEventWrapper.CLICK_EVENT,
                scoreboard as IApiObject
            )
        }
        // Set after setOnClickListener because attaching a listener makes a view clickable;
        // clickability ends up true only when the scoreboard has a ref.
        scores_normal.isClickable = scoreboard.ref != null
        scores.setOnClickListener {
            presenter.didInteract(
                IUIEventWrapper.CLICK_EVENT,
                scoreboard as IApiObject
            )

        }
        scores.isClickable = scoreboard.ref != null
        // Stays empty for any non-live state, so scores_time is blanked then.
        var statusText: String? = ""
        when (scoreboard.state) {
            is ILiveState -> {
                statusText = (scoreboard.state as ILiveState).text
                scores_date.text = context.resources.getString(R.string.game_now_live)

                // E.g. live text "45'" with suffix " min" becomes "45 min"; with no suffix
                // configured the apostrophe stays.
                if(Tickaroo.getUiConfig().minuteSuffix != null) {
                    // Replace the minute apostrophe with the configured suffix
                    statusText = statusText?.replace("'", Tickaroo.getUiConfig().minuteSuffix)
                }
            }
            else -> {
                // For a non-live state the date line shows the short day date of startsAt instead
                // of the live label.
                scores_date.text = TikAmateurDateUtils.getShortDayDate(scoreboard.startsAt)
            }
        }

        scores_time.text = statusText
        val affiliations = scoreboard.affiliations

        // Joins the titles with an en dash, skipping the separator after the last index, e.g. A,
        // B, C gives "A – B – C". A null or empty list hides the view.
        if(affiliations != null && affiliations.size != 0) {
            var affiliationBuilder = ""
            for ((index, affiliation) in affiliations.withIndex()) {
                affiliationBuilder += affiliation.title
                if (index < affiliations.size - 1) {
                    affiliationBuilder += " – "
                }
            }
            scores_affiliations.text = affiliationBuilder
            scores_affiliations.visibility = View.VISIBLE
        } else {
            scores_affiliations.visibility = View.GONE
        }
    }

}
