/*
 * Shows a ticker screen whose header changes with the type of scoreboard delivered. onViewCreated
 * attaches the collapsing header behaviour to the app bar and both scoreboard layouts, and styles
 * the title view. Each setData call then either fills a multi-scoreboard header through the
 * ICollapsingTickerHeader default code or swaps it for a single text title. The adapter is built
 * with this fragment as its listener, and load-more progress is kept in loadMoreButtonPosition,
 * where any value above -1 means loading. setData looks views up through requireView(), so it
 * needs the view to exist.
 */
package com.tickaroo.common.amateure.ui.ticker

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.tickaroo.apimodel.IMultiScoreboard
import com.tickaroo.apimodel.ITickerShowScreen
import com.tickaroo.apimodel.ITitleScoreboard
import com.tickaroo.common.amateure.R
import com.tickaroo.common.amateure.common.BaseActivity
import com.tickaroo.common.amateure.ui.defaults.DefaultFragment
import com.tickaroo.common.model.IPresenterInteractor
import com.tickaroo.ui.amateure.recyclerview.adapter.ScreenItemsAmateureAdapter
import com.tickaroo.ui.amateure.views.TikDigitalScoreView
import com.tickaroo.ui.ext.spToPx
import com.tickaroo.ui.model.screen.TikScreenModel
import com.tickaroo.ui.recyclerview.delegates.LoadMoreAdapterDelegate
import com.tickaroo.ui.views.TikSlabBoldTextView

/**
 * Ticker Screen for Amateur-Ticker
 */
open class TickerFragment : DefaultFragment(),
    LoadMoreAdapterDelegate.ILoadMoreAdapterDelegateListener, ICollapsingTickerHeader {

    /**
     * Property required by ICollapsingTickerHeader; this fragment starts with it set to false.
     */
    override  var animateAppBarLayout: Boolean=false

    override fun addTickerHeaderBehaviourStuff(appBarLayout: AppBarLayout, scoreboardBig: ConstraintLayout, scoreboardNormal: ConstraintLayout, scoreboardSmall: TikDigitalScoreView, pullToRefresh: SwipeRefreshLayout?) {
        // The qualified super call runs the body defined in ICollapsingTickerHeader, not any
        // DefaultFragment member of the same name.
        super<ICollapsingTickerHeader>.addTickerHeaderBehaviourStuff(appBarLayout, scoreboardBig, scoreboardNormal, scoreboardSmall, pullToRefresh)
    }

    /**
     * Narrows the parent's nullable result to a fixed, non-null layout resource.
     */
    override  fun getLayoutRes():Int? {
        return getLayoutRes_2()
    }

    override  fun setHeaderData(data: TikScreenModel?, scoreDate: TextView, scores: TikDigitalScoreView, scoresNormal: TikDigitalScoreView, opponentLeft: TextView, opponentLeftSmall: TextView, opponentRight: TextView, opponentRightSmall: TextView, imageViewLeft: ImageView, imageViewRight: ImageView, context: Context, imageViewLeftSmall: ImageView, imageViewRightSmall: ImageView, appBar: View, scoreTimeSmall: TextView, scoreAffiliations: TextView, presenter: IPresenterInteractor) {
        // Forwards every view unchanged to the ICollapsingTickerHeader implementation, which does
        // the actual filling.
        super<ICollapsingTickerHeader>.setHeaderData(data, scoreDate, scores, scoresNormal, opponentLeft, opponentLeftSmall, opponentRight, opponentRightSmall, imageViewLeft, imageViewRight, context, imageViewLeftSmall, imageViewRightSmall, appBar, scoreTimeSmall, scoreAffiliations, presenter)
    }

    fun getLayoutRes_2(): Int {
        return R.layout.fragment_ticker_summary
    }

    /**
     * The fragment itself is passed as the load-more listener, delegate and intent starter, so
     * adapter callbacks such as onLoadMoreActivated come back here; requireActivity throws if the
     * fragment is not attached.
     */
    override fun createAdapter(): ScreenItemsAmateureAdapter {
        return ScreenItemsAmateureAdapter(
            requireActivity() as Activity,
            this,
            delegate = this,
            intentStarter = this,
            client = client
        )
    }

    /**
     * Runs once per view creation, so the header behaviour is attached again whenever the view is
     * recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.ticker_header)
        val layoutScoreboardBig = requireView().findViewById<ConstraintLayout>(R.id.multiscore_big)
        val layoutScoreboardNormal = requireView().findViewById<ConstraintLayout>(R.id.multiscore_normal)
        val scoreBoardSmall = requireView().findViewById<TikDigitalScoreView>(R.id.scores_normal)
        val pullToRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)
        
        // Links the app bar collapse to switching between the big layout, the normal layout and
        // the small score view, and passes the pull-to-refresh view along.
        addTickerHeaderBehaviourStuff(appBarLayout, layoutScoreboardBig, layoutScoreboardNormal, scoreBoardSmall, pullToRefresh )
        
        val titleScoreboard = requireView().findViewById<TikSlabBoldTextView>(R.id.title_scoreboard)
        // Only colours are set here; whether the title is visible is decided later in setData.
        titleScoreboard.setTextColor(ContextCompat.getColor(titleScoreboard.context, R.color.textColor_content))
        titleScoreboard.setBackgroundResource(R.color.controller)
    }

    override fun setData(data: TikScreenModel?) {
        // The parent handles the data first; the header work below only adjusts the views for the
        // scoreboard type.
        super.setData(data)
        (activity as? BaseActivity)?.setTitle(data?.screen?.title ?: "Ticker")
        // This is null when data, its screen or its scoreboard is null, or when the screen is not
        // an ITickerShowScreen; then neither branch runs and the header keeps its earlier
        // visibility.
        val scoreboard = (data?.screen as? ITickerShowScreen)?.scoreboard
        if (scoreboard is IMultiScoreboard) {
            // The context argument is taken from the right score image view; the presenter is
            // cast, so a presenter of another type throws here.
            setHeaderData(
                data,
                requireView().findViewById(R.id.scores_date),
                requireView().findViewById(R.id.scores),
                requireView().findViewById(R.id.scores_normal),
                requireView().findViewById(R.id.score_opponent_left),
                requireView().findViewById(R.id.row_multiscore_opponent_left),
                requireView().findViewById(R.id.score_opponent_right),
                requireView().findViewById(R.id.row_multiscore_opponent_right),
                requireView().findViewById(R.id.score_image_left),
                requireView().findViewById(R.id.score_image_right),
                requireView().findViewById<ImageView>(R.id.score_image_right).context,
                requireView().findViewById(R.id.row_multiscore_image_left),
                requireView().findViewById(R.id.row_multiscore_image_right),
                requireView().findViewById(R.id.ticker_header),
                requireView().findViewById(R.id.scores_time),
                requireView().findViewById(R.id.scores_affiliations),
                presenter as IPresenterInteractor
            )
            
            // After filling, both scoreboard layouts are shown and the plain title is hidden, the
            // reverse of the title branch.
            requireView().findViewById<ConstraintLayout>(R.id.multiscore_big).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.multiscore_normal).visibility = View.VISIBLE
            requireView().findViewById<TikSlabBoldTextView>(R.id.title_scoreboard).visibility = View.GONE
            
        } else if (scoreboard is ITitleScoreboard) {
            requireView().findViewById<ConstraintLayout>(R.id.multiscore_big).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.multiscore_normal).visibility = View.GONE
            requireView().findViewById<TikSlabBoldTextView>(R.id.title_scoreboard).visibility = View.VISIBLE
            // data cannot be null here, because scoreboard was read from it and matched
            // ITitleScoreboard.
            requireView().findViewById<TikSlabBoldTextView>(R.id.title_scoreboard).text = ((data!!.screen as ITickerShowScreen).scoreboard as ITitleScoreboard).title
            // Sets the toolbar height to 61 sp converted to pixels, using the toolbar's own
            // context for display density.
            requireView().findViewById<Toolbar>(R.id.toolbar).layoutParams.height = 61.spToPx(requireView().findViewById<Toolbar>(R.id.toolbar).context)
        }
    }

    override fun onLoadMoreActivated(loadMoreButtonPosition: Int) {
        // Negative positions are ignored, so a call with -1 leaves an earlier value unchanged
        // rather than clearing it.
        if (loadMoreButtonPosition > -1) {
            this.loadMoreButtonPosition = loadMoreButtonPosition
        }
    }
    override fun isLoadingMore(): Boolean {
        // For example, after onLoadMoreActivated(5) this returns true; it stays false while the
        // position is -1 or lower.
        return loadMoreButtonPosition > -1
    }
}
