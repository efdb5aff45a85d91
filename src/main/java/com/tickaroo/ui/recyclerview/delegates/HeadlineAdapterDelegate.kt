/*
 * Renders every headline row as a text cell. The delegate inflates the layout and passes its
 * optional intent starter into each HeadlineViewHolder. On bind, the holder writes the title and
 * reports clicks through that starter.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IHeadlineRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder

class HeadlineAdapterDelegate @JvmOverloads constructor(

                              activity: Activity,
                              val intentStarter: ITikIntentStarter?,
                              val layoutResId: Int = R.layout.row_headline)
    : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, HeadlineAdapterDelegate.HeadlineViewHolder>(activity) {

    /**
     * Any IHeadlineRow matches, whatever its title or ref.
     */
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IHeadlineRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): HeadlineViewHolder {
        val itemView = inflater.inflate(layoutResId, parent, false)
        // The starter goes into the holder because click handling lives there.
        return HeadlineViewHolder(itemView, intentStarter)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: HeadlineViewHolder) {
        // The cast relies on isForViewType having matched IHeadlineRow for this item.
        viewHolder.bind(item.row as IHeadlineRow)
    }

    class HeadlineViewHolder(itemView: View, val intentStarter: ITikIntentStarter?) :
            TikCardViewHolder(itemView) {

        fun bind(item: IHeadlineRow) {
            // The text view is looked up again on every bind.
            itemView.findViewById<AppCompatTextView>(R.id.ticker_row_headline_text).text = item.title
            // Each bind replaces the earlier listener, so a recycled holder reports the row it
            // currently shows.
            itemView.setOnClickListener {
                // If intentStarter is null, the safe call makes a click do nothing.
                intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT,item as IApiObject)
            }
            // This must follow setOnClickListener, because that call makes the view clickable. For
            // example, a row with a starter but a null ref ends up not clickable.
            itemView.isClickable = intentStarter != null && item.ref != null
        }
    }
}
