/*
 * Shows IToggleRow items as a title, an optional subtitle and a switch, and writes switch changes
 * back into the row object. The delegate passes its optional intentStarter into each holder it
 * creates. bindView fills the views and then attaches the listeners. A tap anywhere on the item
 * toggles the switch, so both kinds of tap go through the same checked-change listener. Within
 * bindView the order matters: the listener is cleared, the checked state is set, and then the
 * listener is attached again.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IToggleRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import org.jetbrains.anko.find

/**
 * With a null intentStarter, toggling still updates row.on, but no interaction event is reported.
 */
open class ToggleAdapterDelegate @JvmOverloads constructor(
    activity: Activity,
    val intentStarter: ITikIntentStarter? = null,
    val layoutResId: Int = R.layout.row_toggle
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, ToggleAdapterDelegate.ToggleAdapterViewHolder>(
    activity
) {

    override fun isForViewType(
        item: TikScreenItem,
        items: MutableList<TikScreenItem>,
        position: Int
    ): Boolean {
        return item.row is IToggleRow
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: ToggleAdapterViewHolder) {
        viewHolder.bindView(item.row as IToggleRow)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ToggleAdapterViewHolder {
        val root = inflater.inflate(layoutResId, parent, false)
        return ToggleAdapterViewHolder(root, intentStarter)
    }

    class ToggleAdapterViewHolder(itemView: View, val intentStarter: ITikIntentStarter?) :
        TikCardViewHolder(itemView) {
        fun bindView(row: IToggleRow) {
            // Detach the old listener so setting the checked state below doesn't fire it
            itemView.find<SwitchCompat>(R.id.row_toggle_switch).setOnCheckedChangeListener(null)
            itemView.find<AppCompatTextView>(R.id.row_toggle_name)?.text = row.title
            itemView.find<AppCompatTextView>(R.id.row_toggle_subline)?.text = row.subtitle

            // The subtitle text is assigned first in every case; this branch only hides the view
            // for a null or empty subtitle.
            if (row.subtitle.isNullOrEmpty()) {
                itemView.find<AppCompatTextView>(R.id.row_toggle_subline)?.visibility = View.GONE
            } else {
                itemView.find<AppCompatTextView>(R.id.row_toggle_subline)?.visibility = View.VISIBLE
            }

            // This is set while no listener is attached, so binding neither flips row.on nor
            // reports an event.
            itemView.find<SwitchCompat>(R.id.row_toggle_switch).isChecked = row.on
            // The listener flips row.on instead of copying isChecked. It stays in step because
            // row.on matched the switch at bind time and each change of the switch toggles it
            // once. For example, if on is false and the user taps, the switch becomes checked,
            // row.on becomes true, and one CLICK_EVENT is sent with the row as IApiObject.
            itemView.find<SwitchCompat>(R.id.row_toggle_switch).setOnCheckedChangeListener { buttonView, isChecked ->
                row.on = !row.on
                intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, row as IApiObject)
            }

            // toggle() changes the checked state, which fires the listener above, so tapping the
            // row has the same effect as tapping the switch.
            itemView.setOnClickListener {
                itemView.find<SwitchCompat>(R.id.row_toggle_switch).toggle()
            }
        }
    }
}
