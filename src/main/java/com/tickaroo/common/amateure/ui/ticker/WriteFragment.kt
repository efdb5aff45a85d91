/*
 * Screen for writing ticker entries in the amateur app, built on the shared write fragment. It
 * injects its dependencies, wires a collapsing scoreboard header, and switches that header between
 * a multi-score layout and a plain title each time setData delivers a screen model. A prefilled
 * write ref first loads its game through the game manager and then opens the write-message form;
 * once that has happened, closing the write container finishes the host activity. Tracking fires
 * at most once per visibility cycle and is re-armed on pause or when the fragment is hidden.
 */
package com.tickaroo.common.amateure.ui.ticker

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IMultiScoreboard
import com.tickaroo.apimodel.ITickerShowScreen
import com.tickaroo.apimodel.ITitleScoreboard
import com.tickaroo.common.amateure.R
import com.tickaroo.common.amateure.common.ITrackableView
import com.tickaroo.common.amateure.common.getActivityComponent
import com.tickaroo.common.amateure.common.ref.IRefHandler
import com.tickaroo.common.amateure.tracking.TrackInfoAtInternet
import com.tickaroo.common.amateure.ui.defaults.DefaultPresenter
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.http.api.ITickarooApi
import com.tickaroo.common.model.IPresenterInteractor
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.model.PrefilledWriteRef
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.enterprisemodel.ITickerWriteActionRef
import com.tickaroo.enterprisemodel.android.EnterpriseTickerWriteRef
import com.tickaroo.rubik.ui.amateur.AmateurFactory
import com.tickaroo.rubik.ui.amateur.IRubikAmateurEnvironment
import com.tickaroo.sync.GameListener
import com.tickaroo.sync.IEvent
import com.tickaroo.sync.IGame
import com.tickaroo.ticker.write.TikWriteAdapter
import com.tickaroo.ticker.write.TikWriteFragment
import com.tickaroo.ticker.write.TikWritePresenter
import com.tickaroo.ticker.write.rubik.TikTickerFormPresenter
import com.tickaroo.ui.amateure.views.TikDigitalScoreView
import com.tickaroo.ui.ext.spToPx
import com.tickaroo.ui.ext.toPx
import com.tickaroo.ui.model.screen.TikScreenModel
import com.tickaroo.ui.views.TikSlabBoldTextView

import javax.inject.Inject

class WriteFragment : TikWriteFragment(), ICollapsingTickerHeader, ITrackableView {

    /**
     * Every ref passed to startIntent is routed through this handler.
     */
    @Inject
    protected lateinit var refHandler: IRefHandler

    @Inject
    lateinit var tickarooApi: ITickarooApi

    @Inject
    lateinit var amateurFactory: AmateurFactory

    @Inject
    lateinit var amateurEnvironment: IRubikAmateurEnvironment

    override val layoutRes: Int
        get() = layoutResId()

    /**
     * The actions of the edit ref are only fired on the first setData call
     */
    private var fireRefActions = true

    override var atTrackingInfo: TrackInfoAtInternet? = null

    override var alreadyTracked: Boolean = false

    override var animateAppBarLayout: Boolean = false

    override var pullToRefreshAllowed: Boolean = false

    protected fun layoutResId(): Int {
        return R.layout.fragment_write
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are assigned before the
        // base class's creation logic executes.
        getActivityComponent(this).injectTo(this)

        closeKeyboardOnResume = true

        super.onCreate(savedInstanceState)
    }

    /**
     * Left empty so the base toolbar and scoreboard setup does nothing here; this screen wires its
     * header in onViewCreated instead.
     */
    override fun toolbarAndScoreboardStuff(view: android.view.View?) {
        // Intentionally empty
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.ticker_header)
        val multiscoreBigContainer = requireView().findViewById<ConstraintLayout>(R.id.multiscore_big)

        val multiscoreNormalContainer = requireView().findViewById<ConstraintLayout>(R.id.multiscore_normal)
        val scoresNormal = requireView().findViewById<TikDigitalScoreView>(R.id.scores_normal)

        addTickerHeaderBehaviourStuff(appBarLayout, multiscoreBigContainer, multiscoreNormalContainer, scoresNormal)

        val ref = editRef
        // Only a PrefilledWriteRef loads a game. If its serialized event cannot be deserialized,
        // nothing is loaded and the form is never opened automatically.
        if (ref is PrefilledWriteRef) {
            val gameManager = amateurEnvironment.getGameManager()
            val event = gameManager.deserializeObject(ref.event, IEvent::class.java)
            if (event!=null) {
                gameManager.getGame(ref.gameId, object : GameListener {
                    override fun onGameLoad(game: IGame) {
                        (presenter as TikWritePresenter).showWriteMessageForm(DefaultPresenter.tmpWriteMessageProvider!!)
                        // The finish-on-close flag is copied from the ref only after a successful
                        // load, so closing the container earlier never finishes the activity.
                        finishOnDrawerClose = ref.finishOnClose
                    }

                    override fun onError(error: com.tickaroo.sync.Error) {
                        // On a load failure the shared provider is cleared before the activity is
                        // finished, so no stale provider outlives this screen.
                        DefaultPresenter.tmpWriteMessageProvider = null
                        activity?.finish()
                    }
                })
            }
        }

        // The tracking info is derived from the edit ref and is later consumed by track().
        atTrackingInfo = TrackInfoAtInternet.createTrackInfoAtInternet(view.context, TrackInfoAtInternet.getTrackingInfoForRef(editRef))

        val titleScoreboard = requireView().findViewById<TikSlabBoldTextView>(R.id.title_scoreboard)
        titleScoreboard.setTextColor(ContextCompat.getColor(titleScoreboard.context, R.color.white))
        titleScoreboard.setBackgroundResource(R.color.dark_screen_background)
    }

    override fun createAdapter(): TikWriteAdapter {
        // The last argument is true unless the ref is an EnterpriseTickerWriteRef that reports
        // false. For example, a plain ref gives null != false, which is true, while an enterprise
        // ref returning false gives false.
        val adapter = WriteAdapter(
            requireActivity(),
            this as ITikIntentStarter,
            this as ITikScreenActionDelegate,
            (editRef as? EnterpriseTickerWriteRef)?.getIsMetaInfoEditDisabled() != false
        )
        // This uses the presenter while the adapter is being built, so the presenter has to exist
        // before createAdapter is called.
        presenter.setTickerFormPresenter(TikTickerFormPresenter(activityContext, presenter))
        return adapter
    }

    override fun createPresenter(): WritePresenter =
        WritePresenter(tickarooApi, amateurFactory, this as ITikIntentStarter, this as ITikScreenActionDelegate)

    override fun setData(data: TikScreenModel) {
        // Actions carried by the ref are replayed as automatic interactions on the first setData
        // only; later refreshes skip them.
        if (fireRefActions) {
            // throw a didInteract event for writeActions
            ((editRef as? ITickerWriteActionRef)?.actions)?.forEach { a ->
                presenter.didInteract(IUIEventWrapper.AUTO_EVENT, a as IApiObject) }
            fireRefActions = false // we only want to run this once
        }

        val screen = (data.screen as? ITickerShowScreen)?.scoreboard
        // A multi-score board fills both header containers and hides the title. A title board does
        // the reverse. Any other board, or a screen that is not a ticker show screen, leaves the
        // header untouched.
        if (screen is IMultiScoreboard) {
            // We are setting the date, score and title or image left and right
            val scoreDate = requireView().findViewById<TextView>(R.id.scores_date)
            val scores = requireView().findViewById<TikDigitalScoreView>(R.id.scores)
            val scoresNormal = requireView().findViewById<TikDigitalScoreView>(R.id.scores_normal)

            val opponentLeft = requireView().findViewById<TextView>(R.id.score_opponent_left)
            val rowOpponentLeft = requireView().findViewById<TextView>(R.id.row_multiscore_opponent_left)
            val opponentRight = requireView().findViewById<TextView>(R.id.score_opponent_right)
            val rowOpponentRight = requireView().findViewById<TextView>(R.id.row_multiscore_opponent_right)

            val imageLeft = requireView().findViewById<ImageView>(R.id.score_image_left)
            val imageRight = requireView().findViewById<ImageView>(R.id.score_image_right)
            val context = requireView().findViewById<ImageView>(R.id.score_image_right).context

            val rowImageLeft = requireView().findViewById<ImageView>(R.id.row_multiscore_image_left)
            val rowImageRight = requireView().findViewById<ImageView>(R.id.row_multiscore_image_right)

            val tickerHeader = requireView().findViewById<View>(R.id.ticker_header)

            val timeLabel = requireView().findViewById<TextView>(R.id.scores_time)
            val affiliationsLabel = requireView().findViewById<TextView>(R.id.scores_affiliations)

            // The header fields are filled from the whole model; the views are looked up on every
            // call rather than cached.
            setHeaderData(data, scoreDate, scores, scoresNormal, opponentLeft, rowOpponentLeft,
                opponentRight, rowOpponentRight, imageLeft, imageRight, context, rowImageLeft,
                rowImageRight, tickerHeader, timeLabel, affiliationsLabel, presenter as IPresenterInteractor)

            requireView().findViewById<ConstraintLayout>(R.id.multiscore_big).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.multiscore_normal).visibility = View.VISIBLE
            requireView().findViewById<TikSlabBoldTextView>(R.id.title_scoreboard).visibility = View.GONE
        } else if (screen is ITitleScoreboard) {
            requireView().findViewById<ConstraintLayout>(R.id.multiscore_big).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.multiscore_normal).visibility = View.GONE
            requireView().findViewById<TikSlabBoldTextView>(R.id.title_scoreboard).visibility = View.VISIBLE
            requireView().findViewById<TikSlabBoldTextView>(R.id.title_scoreboard).text = ((data.screen as ITickerShowScreen).scoreboard as ITitleScoreboard).title
            val collapsingToolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
            val layoutParams = collapsingToolbar.layoutParams
            // This only changes the height field of the toolbar's existing layout params, setting
            // it to 61 converted from sp to pixels.
            layoutParams.height = 61.spToPx(collapsingToolbar.context)
        }
        // Tracking is checked after the base class has applied the data, and only while the
        // fragment is visible and not yet tracked.
        super.setData(data)
        if (userVisibleHint && !alreadyTracked) {
            this.track()
        }
    }

    override fun onPause() {
        super.onPause()
        // Re-arms tracking so the next visible setData or visibility change reports the screen
        // again.
        alreadyTracked = false
    }

    override fun startIntent(ref: IAbstractRef?, title: String?) {
        refHandler.handleRef(ref, title)
    }

    override fun contentPaddingStuff() {
        val layoutParams = writeContainer.layoutParams as ViewGroup.MarginLayoutParams
        // The write container gets a left margin of 14 converted to pixels, with the other margins
        // at zero.
        layoutParams.setMargins(14.toPx(writeContainer.context), 0, 0, 0)
    }

    /**
     * Flag indicating whether the hosting activity should be finished
     * in onWriteContainerClosed
     */
    private var finishOnDrawerClose = false

    override fun onWriteContainerClosed() {
        // The flag is only ever set by a successful prefilled-game load, so other write screens
        // stay open when the container closes.
        if (finishOnDrawerClose) {
            DefaultPresenter.tmpWriteMessageProvider = null
            activity?.finish()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible tracks once; becoming hidden resets the flag so the next showing tracks
        // again.
        if (!alreadyTracked && isVisibleToUser) {
            this.track()
        }
        if (!isVisibleToUser) {
            alreadyTracked = false
        }
    }
}
