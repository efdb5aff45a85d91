/*
 * Renders score rows whose score is an ITitleScoreboard as a title, a state line and an optional
 * owner icon, with a click callback. isForViewType selects such items, onCreateViewHolder inflates
 * layoutResId, and onBindViewHolder passes the IScoreRow to the inner view holder. Being an inner
 * class, the holder uses the delegate's imageLoader and intentStarter. bind sets the date and icon
 * visibility on every call, so a recycled view does not keep the previous row's visibility.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.ILiveState
import com.tickaroo.apimodel.IScoreRow
import com.tickaroo.apimodel.ITimeState
import com.tickaroo.apimodel.ITitleScoreboard
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.view.inflateLayout
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.amateure.utils.TikAmateurDateUtils
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_title_score.view.*

class TitleScoreAdapterDelegate(
        activity: Activity,
        val imageLoader: ITikImageLoader,
        val intentStarter: ITikIntentStarter?,
        val layoutResId: Int = R.layout.row_title_score
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, TitleScoreAdapterDelegate.TitleScoreViewHolder>(activity) {

    // Evaluates to false when the row is not an IScoreRow, or when its score is null or another
    // scoreboard type.
    override fun isForViewType(item: TikScreenItem, items: MutableList<TikScreenItem>, position: Int): Boolean {
        return (item.row as? IScoreRow)?.score is ITitleScoreboard
    }

    override fun onCreateViewHolder(parent: ViewGroup): TitleScoreViewHolder {
        return TitleScoreViewHolder(parent.inflateLayout(layoutResId))
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: TitleScoreViewHolder) {
        viewHolder.bind(item.row as IScoreRow)
    }

    inner class TitleScoreViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(row: IScoreRow) {
            // Leaves the view untouched if the score is not an ITitleScoreboard.
            val scoreboard = row.score as? ITitleScoreboard ?: return
            containerView.row_title_scoarboard_title.text = scoreboard.title
            containerView.row_title_scoarboard_date.text = when (scoreboard.state) {
                is ILiveState -> {
                    containerView.row_title_scoarboard_date.visibility = View.VISIBLE
                    // Each apostrophe is replaced by the configured minuteSuffix if one is set,
                    // e.g. "45'" with suffix " min" becomes "45 min"; a null text stays null.
                    var text = (scoreboard.state as ILiveState).text
                    Tickaroo.getUiConfig().minuteSuffix?.apply { text = text?.replace("'", this) }
                    text
                }

                is ITimeState -> {
                    containerView.row_title_scoarboard_date.visibility = View.VISIBLE
                    var ts: Int? = (scoreboard.state as ITimeState).ts
                    // A ts of 0 counts as no time, so the date view stays visible but shows an
                    // empty string.
                    ts = if(ts == 0) null else ts
                    (ts?.let { val time = it.toLong()
                        TikAmateurDateUtils.getLongDayDate(time) + ", " + TikAmateurDateUtils.getTime(time) }) ?: ""
                }

                else -> {
                    // States that are neither live nor timed hide the date line entirely.
                    containerView.row_title_scoarboard_date.visibility = View.GONE
                    ""
                }
            }

            // The image is requested only for a non-empty URL.
            scoreboard.owner?.image?.imageUrl?.let { if(it.isNotEmpty()) imageLoader.loadImage(containerView.context, it, containerView.row_title_score_icon) }

            // Uses the same null-or-empty test as the load above, so the icon is visible exactly
            // when an image was requested.
            containerView.row_title_score_icon.visibility = if(scoreboard.owner?.image?.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The listener is replaced on every bind, so it always reports the row bound last;
            // with a null intentStarter a click does nothing.
            containerView.setOnClickListener {
                intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, row as IApiObject)
            }
        }

    }

}
