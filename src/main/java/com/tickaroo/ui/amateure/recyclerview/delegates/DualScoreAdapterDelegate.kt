/*
 * Renders a row whose item carries an IDualScoreRow as two independent halves, the left filled
 * from score1 and the right from score2. The delegate claims items by the row's type, inflates
 * layoutResId, and on bind hands the row to the view holder. For each half, the holder either
 * collapses it when its score is null, or loads both opponent images, wires a click on its
 * background to the intent starter, and shows a title text or a digital score view. Both branches
 * set the visibility of all five views in a half, so what a recycled holder showed before never
 * leaks into the new row.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IDualScoreRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.amateure.views.TikDigitalScoreView
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate

class DualScoreAdapterDelegate @JvmOverloads constructor(
    activity: Activity,
    val imageLoader: ITikImageLoader,
    val intentStarter: ITikIntentStarter?,
    @LayoutRes
    val layoutResId: Int = R.layout.row_dual_score
) :
    AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, DualScoreAdapterDelegate.DualScoreViewHolder>(
        activity
    ) {
    /**
     * Selection depends only on the row's runtime type. Position and neighbouring items are
     * ignored.
     */
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IDualScoreRow
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: DualScoreViewHolder) {
        // This cast relies on isForViewType having matched this item; binding any other row here
        // would throw ClassCastException.
        val dualScoreRow = item.row as IDualScoreRow
        viewHolder.bindView(dualScoreRow)
    }

    override fun onCreateViewHolder(parent: ViewGroup): DualScoreViewHolder {
        // Passing parent gives the view its layout params, and attachToRoot is false because
        // RecyclerView attaches the view itself.
        val v: View = inflater.inflate(layoutResId, parent, false)
        return DualScoreViewHolder(v)
    }

    /**
     * It is inner so bindView can reach the delegate's imageLoader and intentStarter. Views are
     * found by id on each bind rather than cached in fields.
     */
    inner class DualScoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(item: IDualScoreRow) {
            // A null score collapses the whole left half with GONE, so it takes no space. A
            // non-null score makes the half visible and fills it.
            item.score1.let { score ->
                if (score == null) {
                    itemView.findViewById<ImageView>(R.id.row_dual_score_image_left_left).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.row_dual_score_image_left_right).visibility = View.GONE
                    itemView.findViewById<TikDigitalScoreView>(R.id.row_dual_score_scores_left).visibility = View.GONE
                    itemView.findViewById<View>(R.id.row_dual_score_background_left).visibility = View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.row_dual_score_text_left).visibility = View.GONE
                } else {
                    // A missing image URL makes the slot INVISIBLE, not GONE, so it keeps its
                    // space and the half stays aligned. When a URL exists, loading starts before
                    // the view is made visible.
                    if (score.opponent1?.image?.imageUrl == null) {
                        itemView.findViewById<ImageView>(R.id.row_dual_score_image_left_left).visibility = View.INVISIBLE
                    } else {
                        imageLoader.loadImage(
                            itemView.context,
                            score.opponent1?.image?.imageUrl,
                            (itemView.findViewById(R.id.row_dual_score_image_left_left))
                        )
                        itemView.findViewById<ImageView>(R.id.row_dual_score_image_left_left).visibility = View.VISIBLE
                    }
                    if (score.opponent2?.image?.imageUrl == null) {
                        itemView.findViewById<ImageView>(R.id.row_dual_score_image_left_right).visibility = View.INVISIBLE
                    } else {
                        imageLoader.loadImage(
                            itemView.context,
                            score.opponent2?.image?.imageUrl,
                            (itemView.findViewById(R.id.row_dual_score_image_left_right))
                        )
                        itemView.findViewById<ImageView>(R.id.row_dual_score_image_left_right).visibility = View.VISIBLE
                    }

                    itemView.findViewById<View>(R.id.row_dual_score_background_left).visibility = View.VISIBLE
                    // The listener is replaced on every bind, so a recycled holder reports this
                    // row's score1 and not the one it showed before.
                    itemView.findViewById<View>(R.id.row_dual_score_background_left).setOnClickListener {
                        intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, item.score1 as IApiObject)
                    }

                    // A non-empty title takes precedence over the numeric score. If mainScore or
                    // its title is null, the else branch draws the scores instead.
                    if (score.mainScore?.title.isNullOrEmpty().not()) {
                        // The score view goes INVISIBLE rather than GONE, so it still reserves its
                        // space behind the text.
                        itemView.findViewById<TikDigitalScoreView>(R.id.row_dual_score_scores_left).visibility = View.INVISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.row_dual_score_text_left).text =
                            score.mainScore.title
                        itemView.findViewById<AppCompatTextView>(R.id.row_dual_score_text_left).visibility = View.VISIBLE
                    } else {
                        // Here the text view is set to GONE, so in the numeric case only the score
                        // view occupies the area.
                        itemView.findViewById<TikDigitalScoreView>(R.id.row_dual_score_scores_left).setScores(item.score1, true)
                        itemView.findViewById<TikDigitalScoreView>(R.id.row_dual_score_scores_left).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.row_dual_score_text_left).visibility = View.GONE
                    }
                }
            }

            // The right half mirrors the left, using score2 and the _right ids. A change to one
            // half's logic has to be repeated in the other to keep them consistent.
            item.score2.let { score ->
                if (score == null) {
                    itemView.findViewById<ImageView>(R.id.row_dual_score_image_right_left).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.row_dual_score_image_right_right).visibility = View.GONE
                    itemView.findViewById<TikDigitalScoreView>(R.id.row_dual_score_scores_right).visibility = View.GONE

                    itemView.findViewById<View>(R.id.row_dual_score_background_right).visibility = View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.row_dual_score_text_right).visibility = View.GONE
                } else {
                    // As on the left, a missing image keeps its space as INVISIBLE, and a present
                    // one is loaded before being shown.
                    if (score.opponent1?.image?.imageUrl == null) {
                        itemView.findViewById<ImageView>(R.id.row_dual_score_image_right_left).visibility = View.INVISIBLE
                    } else {
                        imageLoader.loadImage(
                            itemView.context,
                            score.opponent1?.image?.imageUrl, itemView.findViewById(R.id.row_dual_score_image_right_left)
                        )
                        itemView.findViewById<ImageView>(R.id.row_dual_score_image_right_left).visibility = View.VISIBLE
                    }

                    if (score.opponent2?.image?.imageUrl == null) {
                        itemView.findViewById<ImageView>(R.id.row_dual_score_image_right_right).visibility = View.INVISIBLE
                    } else {
                        imageLoader.loadImage(
                            itemView.context,
                            score.opponent2?.image?.imageUrl, itemView.findViewById(R.id.row_dual_score_image_right_right)
                        )
                        itemView.findViewById<ImageView>(R.id.row_dual_score_image_right_right).visibility = View.VISIBLE
                    }

                    itemView.findViewById<View>(R.id.row_dual_score_background_right).visibility = View.VISIBLE
                    // This click reports score2, the same way the left background reports score1.
                    itemView.findViewById<View>(R.id.row_dual_score_background_right).setOnClickListener {
                        intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, item.score2 as IApiObject)
                    }

                    // The same precedence applies as on the left: a title shows as text, otherwise
                    // setScores renders score2.
                    if (score.mainScore?.title.isNullOrEmpty().not()) {
                        itemView.findViewById<TikDigitalScoreView>(R.id.row_dual_score_scores_right).visibility = View.INVISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.row_dual_score_text_right).text =
                            score.mainScore.title
                        itemView.findViewById<AppCompatTextView>(R.id.row_dual_score_text_right).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<TikDigitalScoreView>(R.id.row_dual_score_scores_right).setScores(item.score2, true)
                        itemView.findViewById<TikDigitalScoreView>(R.id.row_dual_score_scores_right).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.row_dual_score_text_right).visibility = View.GONE
                    }

                }
            }
        }
    }
}
