/*
 * Shows a team game's goal highlights as a vertical stack of rows, one per goal item. The delegate
 * claims items whose row is an ITeamGameHighlightRow and gives the holder an empty vertical
 * LinearLayout built in code. Each bind clears that container and inflates a fresh row for every
 * IGoalHighlightItem. Each row puts the scorer and time on the left or right depending on the
 * scoring opponent, shows both scores, toggles a half-time divider and forwards clicks to the
 * optional intent starter.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.tickaroo.apimodel.HighlightItemAppearance
import com.tickaroo.apimodel.IGoalHighlightItem
import com.tickaroo.apimodel.ILiveState
import com.tickaroo.apimodel.ITeamGameHighlightRow
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.amateure.views.TikDigitalTextView
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate

class TeamGameHighlightAmateureAdapterDelegate @JvmOverloads constructor(activity: Activity?,
                                               val intentStarter: ITikIntentStarter? = null
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, TeamGameHighlightAmateureAdapterDelegate.TeamGameHighlightAmateureViewHolder>(activity) {
    override fun onCreateViewHolder(parent: ViewGroup): TeamGameHighlightAmateureViewHolder {
        val view = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            // Full width, with height wrapping the stacked rows, so the list item grows with the
            // number of goals.
            layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return TeamGameHighlightAmateureViewHolder(view)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: TeamGameHighlightAmateureViewHolder) {
        viewHolder.bindView(item.row as ITeamGameHighlightRow)
    }

    override fun isForViewType(item: TikScreenItem, items: MutableList<TikScreenItem>, position: Int): Boolean {
        return item.row is ITeamGameHighlightRow
    }

    inner class TeamGameHighlightAmateureViewHolder(itemView: LinearLayout) : TikCardViewHolder(itemView) {
        fun bindView(item: ITeamGameHighlightRow) {
            (itemView as LinearLayout).apply {
                // Holders are recycled, so earlier rows are removed first. Because every row is
                // then inflated fresh, fields not set below keep the layout's defaults rather than
                // stale values.
                removeAllViews()
                // Other highlight types are skipped, so a row without goal items binds to an empty
                // container.
                item.items.filterIsInstance<IGoalHighlightItem>().forEach { highlight ->
                    val convertView = this@TeamGameHighlightAmateureAdapterDelegate.inflater.inflate(R.layout.row_team_game_highlight_amateure, itemView as ViewGroup, false).apply {
                        // The lambda captures this iteration's highlight, so each row reports its
                        // own goal.
                        setOnClickListener {
                            this@TeamGameHighlightAmateureAdapterDelegate.intentStarter?.didInteract(
                                    IUIEventWrapper.CLICK_EVENT,
                                    highlight
                            )
                        }
                    }

                    // Only the scoring side's name and time views are written; the other side
                    // keeps the layout's default text.
                    if (highlight.isOpponent1) {
                        convertView.findViewById<AppCompatTextView>(R.id.opponent_left).text = highlight.player?.title
                        // Only an ILiveState supplies a time, and any other state sets null text.
                        // Every apostrophe is replaced by the configured minute suffix, so "45'"
                        // becomes "45" followed by that suffix.
                        convertView.findViewById<AppCompatTextView>(R.id.time_left).text = highlight.state.let { state ->
                            (state as? ILiveState)?.text?.let {
                                it.replace("'", Tickaroo.getUiConfig().getMinuteSuffix())
                            }
                        }
                    } else {
                        convertView.findViewById<AppCompatTextView>(R.id.opponent_right).text = highlight.player?.title
                        convertView.findViewById<AppCompatTextView>(R.id.time_right).text = highlight.state.let { state ->
                            (state as? ILiveState)?.text?.let {
                                it.replace("'", Tickaroo.getUiConfig().getMinuteSuffix())
                            }
                        }
                    }
                    // Both score fields are set for every goal, whichever side scored; a null
                    // score clears them.
                    convertView.findViewById<TikDigitalTextView>(R.id.score_left).text = highlight.score?.score1
                    convertView.findViewById<TikDigitalTextView>(R.id.score_right).text = highlight.score?.score2
                    // A null appearance gives null, which is not true, so the divider stays
                    // hidden.
                    convertView.findViewById<View>(R.id.halftime).visibility = if (highlight.appearance?.contains(HighlightItemAppearance.BorderBottom.internalValue) == true) View.VISIBLE else View.GONE
                    // Rows are appended in the order of item.items.
                    this.addView(convertView)
                }

            }

        }

    }
}
