/*
 * Renders an IMilestoneRow as a vertical list with one line per milestone item, all built in code
 * on each bind. onCreateViewHolder inflates layoutRes and passes intentStarter and isAmateure into
 * MileStoneViewHolder. The holder's init converts its paddings once. bindView then clears
 * highlight_container and, for each item, adds a PercentFrameLayout with a 20%-wide start column
 * and a 78%-wide clickable headline at the end. The item's state decides what the start column
 * shows: live text in the number view, a formatted timestamp in the time view, or nothing.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.percentlayout.widget.PercentFrameLayout
import com.tickaroo.apimodel.ILiveState
import com.tickaroo.apimodel.IMilestoneItem
import com.tickaroo.apimodel.IMilestoneRow
import com.tickaroo.apimodel.ITimeState
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.view.TikScoreTextView
import com.tickaroo.tiklib.date.TikDateUtils
import com.tickaroo.tiklib.display.TikDimensionConverter
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import com.tickaroo.ui.views.TikSlabBoldTextView
import java.util.Date

/**
 * isAmateure swaps the number view for a TikSlabBoldTextView, which gets no extra top padding.
 */
class MilestoneRowAdapterDelegate @JvmOverloads constructor(activity: Activity, val intentStarter: ITikIntentStarter?, val isAmateure: Boolean = false, @LayoutRes val layoutRes: Int = R.layout.row_milestone) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, MilestoneRowAdapterDelegate.MileStoneViewHolder>(activity) {

    protected override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IMilestoneRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): MileStoneViewHolder {
        val v = inflater.inflate(layoutRes, parent, false)
        return MileStoneViewHolder(v, intentStarter, isAmateure)
    }

    protected override fun onBindViewHolder(item: TikScreenItem, viewHolder: MileStoneViewHolder) {
        viewHolder.bindView(item.getRow() as IMilestoneRow)
    }

    class MileStoneViewHolder(v: View, val intentStarter: ITikIntentStarter?, val isAmateure: Boolean) : TikCardViewHolder(v) {

        /**
         * Both values are assigned in init, which runs during construction, so they are ready
         * before bindView is ever called.
         */
        var padding: Int
        var firstItemPaddingTop: Int


        fun bindView(row: IMilestoneRow) {

            // The first row gets the full top padding and every later row gets half, using integer
            // division. For example, if firstItemPaddingTop is 25 px, later rows get 12 px.
            if (adapterPosition == 0) {
                backgroundContainer?.setPadding(0, firstItemPaddingTop, 0, 0)
            } else {
                backgroundContainer?.setPadding(0, firstItemPaddingTop / 2, 0, 0)

            }
            // A recycled holder still has the previous row's item views, so they are removed
            // before new ones are added.
            itemView.findViewById<LinearLayout>(R.id.highlight_container).removeAllViews()
            // These two Date objects are reused across the loop. Only the time-state branch resets
            // their values, item by item.
            val now = Date()
            val someTime = Date()
            for (item in row.items) {
                val state = item.getState()
                val container = PercentFrameLayout(itemView.context)
                container.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

                val numFrameLayout = FrameLayout(itemView.context)
                val numParams = PercentFrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // 20% here plus 78% for the headline leaves a 2% gap. START and END gravity pin
                // the two parts to opposite sides.
                numParams.percentLayoutInfo.widthPercent = 0.20f
                numParams.gravity = Gravity.START
                numFrameLayout.layoutParams = numParams
                numFrameLayout.setPadding(padding, 0, 0, padding)


                // TikSlabBoldTextView is assigned to a TikScoreTextView variable, so it must be a
                // subtype. The setup below then applies to either kind.
                val numberView: TikScoreTextView
                if (isAmateure) {
                    numberView = TikSlabBoldTextView(itemView.context)
                } else {
                    numberView = TikScoreTextView(itemView.context)
                    numberView.setPadding(0, padding, 0, 0)
                }
                numberView.setTextColor(ContextCompat.getColor(itemView.context, R.color.textColor_content))
                numberView.setTextSize(15f)
                numberView.gravity = Gravity.CENTER_HORIZONTAL


                val timeView = TextView(itemView.context)
                timeView.setTextSize(15f)
                timeView.gravity = Gravity.CENTER_HORIZONTAL
                timeView.setPadding(0, padding, 0, 0)

                // Wrapping the context applies R.style.highlight as the default styling of the
                // event TextView created from it.
                val contextWrapper: Context = ContextThemeWrapper(itemView.context, R.style.highlight)

                val eventTextView = TextView(contextWrapper)
                val eventParams = PercentFrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                eventParams.percentLayoutInfo.widthPercent = 0.78f
                eventParams.gravity = Gravity.END
                eventTextView.layoutParams = eventParams
                // setOnClickListener makes a view clickable, so isClickable has to be set on the
                // next line, after it, for the ref and starter check to take effect. When
                // intentStarter is null, the safe call makes the click a no-op.
                eventTextView.setOnClickListener { v -> intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, item.getRef()) }
                eventTextView.isClickable = intentStarter != null && item.getRef() != null
                eventTextView.setPadding(padding, 0, 0, padding)


                // The resource flag decides whether a fixed suffix is appended to the headline.
                if (itemView.context.resources.getBoolean(R.bool.tickaroo_milestone_arrow_visible)) {
                    eventTextView.text = (item as IMilestoneItem).headline + "\u00A0\u279E"
                } else {
                    eventTextView.text = (item as IMilestoneItem).headline
                }

                // Live state hides the time view and replaces each apostrophe with the configured
                // minute suffix. For example, "45'" with the suffix "min" becomes "45min". Null or
                // empty text hides the number view.
                if (state is ILiveState) {
                    timeView.visibility = android.view.View.INVISIBLE

                    val uiConfig = Tickaroo.getUiConfig()
                    var text = state.text

                    val minuteSuffix = uiConfig.minuteSuffix
                    if (minuteSuffix != null && !minuteSuffix.isEmpty()) {
                        text = text?.replace("'", minuteSuffix)
                    }


                    if (text == null || text.isEmpty()) {
                        numberView.visibility = android.view.View.INVISIBLE

                    } else {
                        numberView.visibility = android.view.View.VISIBLE
                        numberView.text = text
                    }
                } else if (state is ITimeState) {
                    timeView.visibility = android.view.View.VISIBLE
                    numberView.visibility = android.view.View.INVISIBLE
                    now.time = System.currentTimeMillis()
                    // ts is in seconds. Multiplying by 1000L gives milliseconds in Long
                    // arithmetic, so ts = 90 gives 90000.
                    someTime.time = state.ts * 1000L

                    // Items from today show only the time. Other items use the short date style.
                    if (state.today) {
                        timeView.text = TikDateUtils.getTimeForStyle(itemView.context,
                                now,
                                someTime,
                                TikDateUtils.DateStyle.DATE_STYLE_TIME_ONLY)
                    } else {
                        timeView.text = TikDateUtils.getTimeForStyle(itemView.context,
                                now,
                                someTime,
                                TikDateUtils.DateStyle.DATE_STYLE_SHORT)
                    }


                } else {
                    timeView.visibility = android.view.View.INVISIBLE
                    numberView.visibility = android.view.View.INVISIBLE
                }
                // Both views share one FrameLayout, and numberView is drawn above timeView. Each
                // state branch leaves at most one of them visible.
                numFrameLayout.addView(timeView)
                numFrameLayout.addView(numberView)

                container.addView(numFrameLayout)
                container.addView(eventTextView)

                itemView.findViewById<LinearLayout>(R.id.highlight_container).addView(container)
            }
        }

        /**
         * This requires the inflated layout, including any custom layoutRes, to contain
         * highlight_container. Otherwise findViewById returns null and construction throws.
         */
        init {
            val context = itemView.findViewById<LinearLayout>(R.id.highlight_container).context
            padding = TikDimensionConverter.dpToPx(context, 2)
            firstItemPaddingTop = TikDimensionConverter.dpToPx(context, 12)
        }
    }
}
