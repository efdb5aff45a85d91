/*
 * Shows an inline scoreboard for scoreboard list rows. The delegate accepts items whose row is an
 * IScoreboardListRow, inflates the layout, and on bind hands the cast row and the optional screen
 * action delegate to the holder. The holder first empties its scoreboard container. It then builds
 * and adds a new TikInlineScoreboardView only when the list has at least one score.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tickaroo.apimodel.IScoreboardListRow
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import com.tickaroo.ui.scoreboard.TikInlineScoreboardView

class ScoreboardListRowAdapterDelegate @JvmOverloads constructor(
    activity: Activity,
    private val screenActionDelegate: ITikScreenActionDelegate?,
    private val layoutResId: Int = R.layout.row_scoreboard_list
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, ScoreboardListRowAdapterDelegate.ScoreboardListRowViewHolder>(activity) {

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem?>, position: Int): Boolean {
        return item.row is IScoreboardListRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): ScoreboardListRowViewHolder {
        val root = inflater.inflate(layoutResId, parent, false)
        return ScoreboardListRowViewHolder(root)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: ScoreboardListRowViewHolder) {
        // The cast holds because isForViewType accepts only IScoreboardListRow items.
        viewHolder.bindView(item.row as IScoreboardListRow, screenActionDelegate)
    }

    class ScoreboardListRowViewHolder(v: View) : TikCardViewHolder(v) {
        fun bindView(scoreboardListRow: IScoreboardListRow, screenActionDelegate: ITikScreenActionDelegate?) {
            val root = itemView
            // Clearing first stops a recycled holder from stacking a new scoreboard on top of the
            // previous row's.
            root.findViewById<LinearLayout>(R.id.scoreboard).removeAllViews()

            // A null list or null scores count as 0 through the elvis operator, which binds
            // tighter than the comparison. The container then stays empty. With three scores, 3 >
            // 0 and a view is added.
            if (scoreboardListRow.list?.scores?.size ?: 0 > 0) {
                // Each bind builds a new view from the holder's context instead of reusing the one
                // removed above.
                val scoreboard = TikInlineScoreboardView(itemView.context).apply {
                    setCallback(screenActionDelegate)
                    setData(scoreboardListRow.list)
                }
                root.findViewById<LinearLayout>(R.id.scoreboard).addView(scoreboard)
            }
        }
    }
}
