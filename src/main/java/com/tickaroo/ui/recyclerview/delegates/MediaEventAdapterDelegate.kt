/*
 * Renders a media event row: a state label, a round media preview, an optional headline and title
 * text, and an optional icon. The label comes from the row's state. Live states show their text
 * with apostrophes replaced by the configured minute suffix. Time states show the event timestamp,
 * as a time only when the row is flagged as today and in short date style otherwise. Any other
 * state leaves the label empty. Taps on the row and the preview go to the intent starter. The
 * event text and icon views are looked up as nullable, so a layout passed as layoutResId may leave
 * them out.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.apimodel.ILiveState
import com.tickaroo.apimodel.IMediaEventRow
import com.tickaroo.apimodel.ITimeState
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.tiklib.date.TikDateUtils
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.views.media.item.TikMediaViewRound

import java.util.Date

class MediaEventAdapterDelegate @JvmOverloads constructor(
    activity: Activity,
    private val intentStarter: ITikIntentStarter?,
    private val imageLoader: ITikImageLoader,
    val layoutResId: Int = R.layout.row_media_event
) :
    AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, MediaEventAdapterDelegate.MediaEventViewHolder>(
        activity
    ) {

    override fun onCreateViewHolder(parent: ViewGroup): MediaEventViewHolder {
        val root = inflater.inflate(layoutResId, parent, false)
        return MediaEventViewHolder(root)
    }

    override fun isForViewType(
        item: TikScreenItem,
        items: List<TikScreenItem>,
        position: Int
    ): Boolean {
        return item.row is IMediaEventRow
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: MediaEventViewHolder) {
        viewHolder.bindView(item.row as IMediaEventRow)
    }

    /**
     * An inner class, so it uses the delegate's intentStarter and imageLoader.
     */
    inner class MediaEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * These two Date objects are kept for the life of the holder and reset on each bind,
         * rather than allocated every time.
         */
        private var currentDate = Date()
        private var eventDate = Date()


        fun bindView(item: IMediaEventRow) {
            itemView.setOnClickListener { intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT,item) }

            // Starting from an empty string means a state of neither type clears the label left by
            // a recycled row.
            var stateText: String? = ""

            if (item.state is ILiveState) {
                stateText = (item.state as ILiveState).text
                // If the suffix is null or empty, return@let leaves the text unchanged. With the
                // suffix " min", "45'" becomes "45 min".
                Tickaroo.getUiConfig().minuteSuffix?.let {
                    stateText = stateText?.replace(
                        "'",
                        it.takeIf { it.isNotEmpty() } ?: return@let
                    )
                }
            } else if (item.state is ITimeState) {
                currentDate.time = System.currentTimeMillis()
                // The timestamp is in seconds and is scaled to milliseconds; 1000 becomes
                // 1,000,000. The Long literal keeps the product in Long.
                eventDate.time = (item.state as ITimeState).ts * 1000L

                // The row's today flag, not a comparison with currentDate, picks the style.
                stateText = if ((item.state as ITimeState).today) {
                    TikDateUtils.getTimeForStyle(
                        itemView.context,
                        currentDate,
                        eventDate,
                        TikDateUtils.DateStyle.DATE_STYLE_TIME_ONLY
                    )
                } else {
                    TikDateUtils.getTimeForStyle(
                        itemView.context,
                        currentDate,
                        eventDate,
                        TikDateUtils.DateStyle.DATE_STYLE_SHORT
                    )
                }
            }

            itemView.findViewById<AppCompatTextView>(R.id.state_text).text = stateText

            val preview = itemView.findViewById<TikMediaViewRound>(R.id.preview)
            preview.bind(item.media, imageLoader, intentStarter)

            itemView.findViewById<AppCompatTextView?>(R.id.event_text)?.also {
                var eventString = item.headline
                // The title is appended on a new line only after a non-empty headline. Headline
                // "Goal" with title "Smith" gives "Goal\nSmith", while an empty headline hides the
                // title too.
                if (!eventString.isNullOrEmpty() && !item.title.isNullOrEmpty()) {
                    eventString += "\n" + item.title
                }
                it.text = eventString
                // An empty or null result hides the view entirely with GONE, so it takes up no
                // space.
                it.visibility = if (eventString.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            itemView.findViewById<AppCompatImageView?>(R.id.event_icon)?.also {
                imageLoader.loadImage(it.context, item.icon, it)
            }
        }
    }

}
