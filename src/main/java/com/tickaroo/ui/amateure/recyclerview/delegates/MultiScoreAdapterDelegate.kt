/*
 * Draws rows whose score is a multi-team scoreboard, for example a match with two opponents, using
 * one of two layouts in the same inflated view. isForViewType chooses which items this delegate
 * takes. onCreateViewHolder passes the delegate's image loader and intent starter into each view
 * holder. bindView then fills either the "big" group or the "normal" group and hides the other.
 * Because RecyclerView reuses holders across rows, every bind sets the background, the click
 * listener, the texts and all visibilities again, so no state from an earlier row remains.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.apimodel.ILiveState
import com.tickaroo.apimodel.IMultiScoreRow
import com.tickaroo.apimodel.IMultiScoreboard
import com.tickaroo.apimodel.IScoreRow
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.view.inflateLayout
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.enterprisemodel.IAdminMultiScoreRow
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.amateure.recyclerview.common.SingleClickListener
import com.tickaroo.ui.amateure.views.TikDigitalScoreView
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate

open class MultiScoreAdapterDelegate @JvmOverloads constructor(
        activity: Activity,
        val imageLoader: ITikImageLoader,
        val intentStarter: ITikIntentStarter? = null,
        @get:LayoutRes val layoutResId: Int = R.layout.row_multi_score_constraint
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, MultiScoreAdapterDelegate.MultiScoreAdapterViewHolder>(activity) {

    /**
     * Accepts an item only if its row is an IScoreRow whose score is an IMultiScoreboard and the
     * row is not an IAdminMultiScoreRow, so admin multi-score rows are left out here.
     */
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        val score = if (item.row is IScoreRow) (item.row as IScoreRow).score else null
        return score is IMultiScoreboard && item.row !is IAdminMultiScoreRow
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: MultiScoreAdapterViewHolder) {
        // The cast to IMultiScoreRow depends on isForViewType having picked this item.
        viewHolder.bindView(item.row as IMultiScoreRow)
    }

    override fun onCreateViewHolder(parent: ViewGroup): MultiScoreAdapterViewHolder {
        return MultiScoreAdapterViewHolder(parent.inflateLayout(layoutResId), imageLoader, intentStarter)
    }

    /**
     * Holds no per-row fields; the only state it keeps is the loader and the starter it was given
     * at creation.
     */
    class MultiScoreAdapterViewHolder(itemView: View, val imageLoader: ITikImageLoader, val intentStarter: ITikIntentStarter?) : RecyclerView.ViewHolder(itemView) {

        fun bindView(row: IMultiScoreRow) {
            val score = row.score

            // A fresh selectable background is built on every bind from the link_color and
            // controller colors.
            itemView.background = getSelectableDrawable(
                    ContextCompat.getColor(itemView.context, R.color.link_color),
                    ContextCompat.getColor(itemView.context, R.color.controller),
                    0f)
            // Clicks send CLICK_EVENT together with the row to the intent starter; when the
            // starter is null, a click does nothing.
            itemView.setOnClickListener(SingleClickListener().apply {
                setClickFunction {
                    intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, row)
                }
            })

            // This must come after setOnClickListener, because Android makes a view clickable when
            // a listener is set. Only rows that have both a starter and a ref stay clickable.
            itemView.isClickable = intentStarter != null && row.ref != null


            /*
               Depending on the appearance field we either show the normal OR the big score group
             */
            if (row.appearance?.contains("h") == true) {
                // setScores receives the whole scoreboard and is skipped when mainScores is null.
                if (score.mainScores != null) {
                    itemView.findViewById<TikDigitalScoreView>(R.id.scores_big).setScores(row.score)
                }
                // The big layout enlarges the score view by a factor of 1.35 on every bind.
                itemView.findViewById<TikDigitalScoreView>(R.id.scores_big).setSize(1.35f)
                itemView.findViewById<AppCompatTextView>(R.id.score_opponent_left).text = score.opponent1?.title
                itemView.findViewById<AppCompatTextView>(R.id.score_opponent_right).text = score.opponent2?.title

                if (score.opponent1?.image != null) {
                    // This branch loads images with the global
                    // Tickaroo.getHttpConfig().imageLoader, not the injected imageLoader. When
                    // there is no image it uses GONE, which removes the slot's space.
                    Tickaroo.getHttpConfig().imageLoader.loadImage(
                            itemView.context,
                            score.opponent1?.image?.imageUrl,
                            itemView.findViewById<ImageView>(R.id.score_image_left))
                    itemView.findViewById<ImageView>(R.id.score_image_left).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.score_image_left).visibility = View.GONE
                }

                if (score.opponent2?.image != null) {
                    Tickaroo.getHttpConfig().imageLoader.loadImage(
                            itemView.context,
                            score.opponent2?.image?.imageUrl,
                            itemView.findViewById<ImageView>(R.id.score_image_right))
                    itemView.findViewById<ImageView>(R.id.score_image_right).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.score_image_right).visibility = View.GONE
                }


                val label: String?
                val state = score.state
                // Only a live state shows a time label. An apostrophe in it is replaced by a
                // non-empty minuteSuffix; for example "45'" with suffix " min" becomes "45 min". A
                // null or empty suffix leaves the label unchanged.
                if (state is ILiveState) {
                    label = state.text
                    val minuteReplacement = Tickaroo.getUiConfig().minuteSuffix
                    itemView.findViewById<AppCompatTextView>(R.id.scores_time).text = label.let {
                        if (minuteReplacement != null && minuteReplacement.isNotEmpty()) {
                            it?.replace("'", minuteReplacement)
                        } else {
                            it
                        }
                    }
                } else {
                    // Clears the time that a reused holder may still show from a live row.
                    itemView.findViewById<AppCompatTextView>(R.id.scores_time).text = ""
                }
                // Switches to the big group; the normal group is hidden so only one layout shows.
                itemView.findViewById<Group>(R.id.multiscore_normal).visibility = View.GONE
                itemView.findViewById<Group>(R.id.multiscore_big).visibility = View.VISIBLE
            } else {
                // The normal layout uses its own set of view ids, separate from those of the big
                // layout.
                itemView.findViewById<AppCompatTextView>(R.id.row_multiscore_opponent_left).text = score.opponent1?.title
                itemView.findViewById<AppCompatTextView>(R.id.row_multiscore_opponent_right).text = score.opponent2?.title

                if (score.mainScores != null) {
                    itemView.findViewById<TikDigitalScoreView>(R.id.scores).setScores(row.score)
                }

                // Image View Left
                if (score.opponent1.image?.imageUrl.isNullOrEmpty()) {
                    // A null or empty URL makes the image INVISIBLE, which keeps its space so the
                    // layout stays aligned.
                    itemView.findViewById<ImageView>(R.id.row_multiscore_image_left).visibility = View.INVISIBLE
                } else {
                    // This branch uses the injected imageLoader, unlike the big layout branch.
                    imageLoader.loadImage(
                            itemView.context,
                            score.opponent1.image?.imageUrl,
                            itemView.findViewById<ImageView>(R.id.row_multiscore_image_left))
                    itemView.findViewById<ImageView>(R.id.row_multiscore_image_left).visibility = View.VISIBLE
                }

                // Image View Right
                if (score.opponent2.image?.imageUrl.isNullOrEmpty()) {
                    // Same rule as on the left: INVISIBLE keeps the right slot's space when there
                    // is no URL.
                    itemView.findViewById<ImageView>(R.id.row_multiscore_image_right).visibility = View.INVISIBLE
                } else {
                    imageLoader.loadImage(
                            itemView.context,
                            score.opponent2.image?.imageUrl,
                            itemView.findViewById<ImageView>(R.id.row_multiscore_image_right))
                    itemView.findViewById<ImageView>(R.id.row_multiscore_image_right).visibility = View.VISIBLE
                }

                // Shows the normal group and hides the big one, the reverse of the other branch.
                itemView.findViewById<Group>(R.id.multiscore_normal).visibility = View.VISIBLE
                itemView.findViewById<Group>(R.id.multiscore_big).visibility = View.GONE
            }
        }
    }
}
