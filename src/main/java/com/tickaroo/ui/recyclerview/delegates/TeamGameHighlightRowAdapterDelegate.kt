/*
 * Renders a list of goal highlights as a table inside a recycled card, with one TableRow built per
 * item. The delegate claims screen items whose row is an ITeamGameHighlightRow, inflates the
 * configured layout and passes the row to the view holder. The holder's bind clears the table and
 * builds every cell in code. Each row holds a player name, a central "score1 : score2" block and a
 * column showing either live text or a kick-off time. isOldLayout switches to a five-column
 * symmetric arrangement, isAmateure changes the score view type, colours and padding, and rows
 * with a ref send clicks to the optional intent starter.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat

import com.tickaroo.apimodel.HighlightItemAppearance
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.ILiveState
import com.tickaroo.apimodel.ITeamGameHighlightRow
import com.tickaroo.apimodel.ITimeState
import com.tickaroo.apimodel.android.GoalHighlightItem
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.view.TikScoreTextView
import com.tickaroo.tiklib.date.TikDateUtils
import com.tickaroo.tiklib.display.TikDimensionConverter
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import com.tickaroo.ui.utils.views.TikViewUtils
import com.tickaroo.ui.views.TikSlabBoldTextView

import java.util.Date

/**
 * JvmOverloads lets Java callers pass only a leading subset of the defaulted arguments. The flags
 * are handed unchanged to every view holder this delegate creates.
 */
class TeamGameHighlightRowAdapterDelegate @JvmOverloads constructor(activity: Activity,
                                          val intentStarter: ITikIntentStarter? = null,
                                          @LayoutRes val layoutResId : Int = R.layout.row_team_highlight,
                                          val isAmateure: Boolean = false,
                                          val isOldLayout: Boolean = false
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, TeamGameHighlightRowAdapterDelegate.TeamGameHighlightViewHolder>(activity) {

    /**
     * Inflates without attaching to the parent, because the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): TeamGameHighlightViewHolder {
        val view = inflater.inflate(layoutResId, parent, false)
        return TeamGameHighlightViewHolder(view, intentStarter, isAmateure, isOldLayout)
    }

    /**
     * The cast holds because isForViewType only accepts items whose row is an
     * ITeamGameHighlightRow.
     */
    override fun onBindViewHolder(item: TikScreenItem, viewHolder: TeamGameHighlightViewHolder) {
        viewHolder.bind(item.row as ITeamGameHighlightRow)
    }

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is ITeamGameHighlightRow
    }

    /**
     * The holder keeps no per-item state between binds; all content views are recreated inside the
     * highlight_container table on each bind.
     */
    class TeamGameHighlightViewHolder(itemView: View,
                                      val intentStarter: ITikIntentStarter?,
                                      val isAmateure : Boolean,
                                      val isOldLayout : Boolean
    ) : TikCardViewHolder(itemView) {

        /**
         * These pixel sizes are computed once per holder. padding is the base unit, and the
         * horizontal insets elsewhere use padding*4.
         */
        private val padding = TikDimensionConverter.dpToPx(itemView.context, 2)
        private val firstItemPaddingTop = TikDimensionConverter.dpToPx(itemView.context, 13)
        private val oneDP = TikDimensionConverter.dpToPx(itemView.context, 1)


        /**
         * This runs once, when the holder is constructed and before any bind, so the padding
         * picked here is not updated when the holder is later bound to another position.
         */
        init {
            if (adapterPosition < 1) {
                backgroundContainer!!.setPadding(0, firstItemPaddingTop, 0, 0)
            } else {
                backgroundContainer!!.setPadding(0, 0, 0, 0)
            }
        }

        fun bind(row: ITeamGameHighlightRow) {
            // Recycled holders still contain the rows from their previous item, so the table must
            // be emptied first or rows would pile up.
            itemView.findViewById<TableLayout>(R.id.highlight_container).removeAllViews()
            // Both Date objects are reused and overwritten for every time-state item in the loop
            // instead of being allocated per row.
            val currentDate = Date()
            val nextDate = Date()
            val layout = itemView.findViewById<TableLayout>(R.id.highlight_container)

            row.items.forEach {

                // Every item must be a GoalHighlightItem. Any other type throws ClassCastException
                // and aborts the rest of the bind.
                it as GoalHighlightItem

                val newRow = TableRow(layout.context)
                newRow.layoutParams =
                    TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT
                    )
                newRow.setVerticalGravity(Gravity.TOP)

                // Only items with a ref get a click listener. The row is new on each bind, so no
                // listener from an earlier item can remain.
                if (it.ref != null) {
                    val item = it
                    newRow.setOnClickListener {
                        intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, item as IApiObject)
                    }
                }


                // time and score are both placed in this FrameLayout, so they overlap; the state
                // branch below makes at most one of them visible.
                val scoreContainer = FrameLayout(layout.context)
                scoreContainer.id = TikViewUtils.generateViewId()
                if (isOldLayout) scoreContainer.setPadding(0, padding, 0, 0)
                else scoreContainer.setPadding(padding*4, 0, padding*4, 0)


                // The amateur variant uses the slab bold view; otherwise the score view type is
                // used.
                val score = if (isAmateure) TikSlabBoldTextView(layout.context) else TikScoreTextView(layout.context)
                score.textSize = 11f
                // In the new layout, the text is aligned toward the scoring team's side: start for
                // opponent 1, end otherwise.
                if (isOldLayout) score.gravity = Gravity.CENTER
                else score.gravity = if (it.isOpponent1) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.END or Gravity.CENTER_VERTICAL

                // The top padding is skipped only for the old amateur layout. For any old layout
                // it is replaced again further down.
                if (!isOldLayout || !isAmateure) score.setPadding(0, padding, 0, 0)
                score.setSingleLine()

                val time = TextView(layout.context)
                time.textSize = 11f
                if (isOldLayout) time.gravity = Gravity.CENTER
                else time.gravity = if (it.isOpponent1) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.END or Gravity.CENTER_VERTICAL
                time.setPadding(0, padding, 0, 0)
                time.setSingleLine()



                // INVISIBLE rather than GONE keeps each hidden view's space, so the row height
                // does not depend on which state an item has.
                when (it.state) {

                    is ILiveState -> {
                        time.visibility = View.INVISIBLE
                        var text = (it.state as ILiveState).text
                        // Replace the minute mark only when a non-empty suffix is configured
                        Tickaroo.getUiConfig().minuteSuffix?.takeIf { it.isNotEmpty() }?.let { text = text?.replace("'", it) }
                        // A null live text, or one that is empty after the suffix replacement,
                        // hides the score view instead of showing a blank.
                        if (text.isNullOrEmpty()) {
                            score.visibility = View.INVISIBLE
                        } else {
                            score.visibility = View.VISIBLE
                            score.text = text
                        }

                    }

                    is ITimeState -> {
                        time.visibility = View.VISIBLE
                        score.visibility = View.INVISIBLE

                        currentDate.time = System.currentTimeMillis()
                        // ts is in seconds and Date needs milliseconds. For example, ts = 90
                        // becomes 90000 ms.
                        nextDate.time = (it.state as ITimeState).ts * 1000L
                        // Items marked today show only the time. Other items use the short date
                        // style, both measured against the current time set just above.
                        if ((it.state as ITimeState).today) {
                            time.text = TikDateUtils.getTimeForStyle(
                                layout.context,
                                currentDate,
                                nextDate,
                                TikDateUtils.DateStyle.DATE_STYLE_TIME_ONLY
                            )
                        } else {
                            time.text = TikDateUtils.getTimeForStyle(
                                layout.context,
                                currentDate,
                                nextDate,
                                TikDateUtils.DateStyle.DATE_STYLE_SHORT
                            )
                        }

                    }

                    else -> {
                        time.visibility = View.INVISIBLE
                        score.visibility = View.INVISIBLE
                    }
                }

                // The old layout overrides the top padding set earlier with a left-only inset on
                // both views.
                if (isOldLayout) {
                    time.setPadding(padding, 0, 0, 0)
                    score.setPadding(padding, 0, 0, 0)
                }

                scoreContainer.addView(time)
                scoreContainer.addView(score)

                val home =
                    TextView(ContextThemeWrapper(layout.context, R.style.highlight_normal)).apply {
                        setPadding(padding*4, 0, padding*4, 0)
                        gravity = Gravity.END
                    }

                val away =
                    TextView(ContextThemeWrapper(layout.context, R.style.highlight_normal)).apply {
                        setPadding(padding*4, 0, padding*4, 0)
                        gravity = Gravity.START
                    }

                // Both name views are created and later added, but only the scoring side gets
                // text. In the old layout a null title falls back to a fixed placeholder, while a
                // blank title is shown as it is.
                if (isOldLayout) {
                    if (it.isOpponent1) {
                        home.text = it.player?.title ?: "\u2013"
                    } else {
                        away.text = it.player?.title ?: "\u2013"
                    }
                } else {
                    // Missing player names are shown as a struck-through placeholder line
                    if (it.isOpponent1) {
                        // Unlike the old layout, null or blank titles both get the placeholder
                        // here. The lighter colour is applied only outside the amateur style.
                        if (it.player?.title.isNullOrBlank()) {
                            home.text = " \u0336 \u0336 \u0336 \u0336 \u0336 \u0336 \u0336 \u0336 \u0336 \u0336"
                            if (!isAmateure) home.setTextColor(ContextCompat.getColor(layout.context, R.color.textColor_light))
                        }
                        else home.text = it.player?.title
                    } else {
                        if (it.player?.title.isNullOrBlank()) {
                            away.text = " \u0336 \u0336 \u0336 \u0336 \u0336 \u0336 \u0336 \u0336 \u0336 \u0336"
                            if (!isAmateure) away.setTextColor(ContextCompat.getColor(layout.context, R.color.textColor_light))
                        }
                        else away.text = it.player?.title
                    }
                }

                val scoreboard = RelativeLayout(layout.context)
                scoreboard.setPadding(0, 0, 0, padding)

                // Generated ids are required because the RelativeLayout rules below position the
                // two score views relative to scoredisplay.id.
                val scorehome = TextView(ContextThemeWrapper(layout.context, R.style.highlight_bold)).apply {
                    setPadding(0, 0, 0, padding)
                    id = TikViewUtils.generateViewId()
                }
                val scoredisplay = TextView(ContextThemeWrapper(layout.context, R.style.highlight_bold)).apply {
                        setPadding(0, 0, 0, padding)
                        id = TikViewUtils.generateViewId()
                }
                val scoreaway = TextView(ContextThemeWrapper(layout.context, R.style.highlight_bold)).apply {
                    setPadding(0, 0, 0, padding)
                    id = TikViewUtils.generateViewId()
                }

                scorehome.gravity = Gravity.END
                scoredisplay.gravity = Gravity.CENTER_HORIZONTAL
                scoreaway.gravity = Gravity.START

                scorehome.text = it.score.score1
                scoredisplay.text = ":"
                scoreaway.text = it.score.score2

                // The border row is always added and always takes oneDP of height. It is coloured
                // only when the appearance string contains the BorderBottom value, and otherwise
                // stays without a background.
                val border = View(layout.context).apply { layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    oneDP)

                    if(it.appearance?.contains(HighlightItemAppearance.BorderBottom.internalValue.toString()) == true) {
                        setBackgroundColor(ContextCompat.getColor(layout.context, R.color.button_grey))
                    }
                }


                // The rules are attached after addView on purpose. Adding a view to a
                // RelativeLayout converts its params to RelativeLayout.LayoutParams, which is what
                // makes the casts succeed, including for border's plain ViewGroup params.
                scoreboard.addView(scorehome)
                scoreboard.addView(scoredisplay)
                scoreboard.addView(scoreaway)
                scoreboard.addView(border)

                (scoredisplay.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL)
                (scorehome.layoutParams as RelativeLayout.LayoutParams).addRule(  RelativeLayout.LEFT_OF, scoredisplay.id)
                (scoreaway.layoutParams as RelativeLayout.LayoutParams).addRule(  RelativeLayout.RIGHT_OF, scoredisplay.id)
                (border.layoutParams as RelativeLayout.LayoutParams).addRule(  RelativeLayout.BELOW, scoredisplay.id)


                // Width 0 with weights splits the row width proportionally. Here the weights are
                // 33 + 12.5 + 9 + 12.5 + 33 = 100, so the scoreboard gets 9% and sits centred. The
                // empty space view mirrors scoreContainer on the other side of it.
                if (isOldLayout) {

                    val space = View(layout.context)

                    if (it.isOpponent1) {
                        newRow.addView(home, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 33f))
                        newRow.addView(scoreContainer, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 12.5f))
                        newRow.addView(scoreboard, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9f))
                        newRow.addView(space, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 12.5f))
                        newRow.addView(away, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 33f))
                    } else {
                        newRow.addView(home, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 33f))
                        newRow.addView(space, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 12.5f))
                        newRow.addView(scoreboard, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9f))
                        newRow.addView(scoreContainer, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 12.5f))
                        newRow.addView(away, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 33f))

                    }

                } else {
                    // The new layout uses three cells weighted 33 + 9 + 33 = 75. The name goes on
                    // the scoring side and the time/score column on the opposite side, so for
                    // opponent 1 the name takes 33/75, about 44% of the width.
                    if (it.isOpponent1) {
                        newRow.addView(home, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 33f))
                        newRow.addView(scoreboard, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9f))
                        newRow.addView(scoreContainer, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 33f))
                    } else {
                        newRow.addView(scoreContainer, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 33f))
                        newRow.addView(scoreboard, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9f))
                        newRow.addView(away, TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 33f))

                    }
                }
                // Rows are appended in the order of row.items, so the table keeps the list order.
                layout.addView(newRow)
            }
        }
    }
}
