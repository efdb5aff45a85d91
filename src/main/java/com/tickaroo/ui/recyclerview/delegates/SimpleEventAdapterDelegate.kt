/*
 * Shows simple event rows in a RecyclerView list. The delegate claims any screen item whose row is
 * an ISimpleEventRow, inflates the configured layout and passes the row to its view holder. The
 * holder fills the headline and icon, picks the state label from the row's state type, and sends
 * clicks to the optional intent starter. Its two Date fields are reused across binds instead of
 * being created each time.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.apimodel.IAbstractRow
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.ILiveState
import com.tickaroo.apimodel.ISimpleEventRow
import com.tickaroo.apimodel.ITimeState
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.tiklib.date.TikDateUtils
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import java.util.Date

/**
 * {@link IAdapterDelegate} for {@link ISimpleEventRow}s.
 */
class SimpleEventAdapterDelegate @JvmOverloads constructor(
		activity: Activity, private val intentStarter: ITikIntentStarter?, private val imageLoader: ITikImageLoader, val layoutResId: Int = R.layout.row_simple_event) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, SimpleEventAdapterDelegate.SimpleEventViewHolder>(activity) {

	override fun onCreateViewHolder(parent: ViewGroup): SimpleEventViewHolder {
		val view = inflater.inflate(layoutResId, parent, false)
		return SimpleEventViewHolder(view)
	}

	override fun isForViewType(item: TikScreenItem, items: MutableList<TikScreenItem>, position: Int): Boolean {
		return item.row is ISimpleEventRow
	}

	override fun onBindViewHolder(item: TikScreenItem, viewHolder: SimpleEventViewHolder) {
		// The cast relies on isForViewType having matched this item, so its row is an
		// ISimpleEventRow.
		viewHolder.bind(item.row as ISimpleEventRow)
	}

	inner class SimpleEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		/**
		 * Holds the row from the most recent bind.
		 */
		var row: IAbstractRow? = null
		private val currentDate = Date()
		private val eventDate = Date()

		/**
		 * Binds the row to the views.
		 *
		 * @param item the event row to bind
		 */
		fun bind(item: ISimpleEventRow) {
			row = item
			// Newlines in the headline become spaces; a null headline sets null text.
			itemView.findViewById<AppCompatTextView>(R.id.event_text).setText(item.headline?.replace('\n', ' '))
			// This delegate never shows the subtext.
			itemView.findViewById<View>(R.id.event_subtext).visibility = View.GONE

			imageLoader.loadImage(itemView.context, item.icon, itemView.findViewById<ImageView>(R.id.event_icon))

			if (item.state is ILiveState) {
				itemView.findViewById<AppCompatTextView>(R.id.state_text).setText((item.state as ILiveState).text)
				itemView.findViewById<View>(R.id.state_text).visibility = View.VISIBLE
			} else if (item.state is ITimeState) {
				// Refreshed on every bind, so the scoreboard style compares the event with the
				// moment of binding.
				currentDate.time = System.currentTimeMillis()
				// The timestamp is scaled by 1000 as seconds; toLong runs before the multiply, so
				// ts 2,000,000 gives 2,000,000,000 ms without Int overflow.
				eventDate.time = (item.state as ITimeState).ts.toLong() * 1000
				itemView.findViewById<AppCompatTextView>(R.id.state_text).setText(TikDateUtils.getTimeForStyle(
						itemView.context, currentDate, eventDate,
						TikDateUtils.DateStyle.DATE_STYLE_SCOREBOARD))
				itemView.findViewById<View>(R.id.state_text).visibility = View.VISIBLE
			} else {
				itemView.findViewById<View>(R.id.state_text).visibility = View.GONE
			}

			// Text with a space gets two lines, otherwise one. When the label is hidden, text left
			// over from an earlier bind still decides this.
			itemView.findViewById<AppCompatTextView>(R.id.state_text).maxLines = if (itemView.findViewById<AppCompatTextView>(R.id.state_text).getText().contains(' ')) 2 else 1

			// The listener is replaced on each bind, so a recycled holder reports its current row;
			// with a null intentStarter a click does nothing.
			itemView.setOnClickListener { intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, item as IApiObject) }
		}
	}
}
