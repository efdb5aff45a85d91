/*
 * Draws separator rows whose colour and height come from the row's appearance values. The delegate
 * accepts ISeparatorRow items, inflates the separator layout and passes the cast row to a plain
 * RecyclerView view holder. On every bind the holder sets both a background colour and a height. A
 * recycled view therefore never keeps the previous row's look.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.apimodel.ISeparatorRow
import com.tickaroo.apimodel.SeparatorRowAppearance
import com.tickaroo.tiklib.display.TikDimensionConverter
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem

class SeparatorAdapterDelegate @JvmOverloads constructor(
    activity: Activity,
    private val layoutRes: Int = R.layout.row_separator
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, SeparatorAdapterDelegate.SeparatorViewHolder>(activity) {

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem?>, position: Int): Boolean {
        return item.row is ISeparatorRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): SeparatorViewHolder {
        val root = inflater.inflate(layoutRes, parent, false)
        return SeparatorViewHolder(root)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: SeparatorViewHolder) {
        viewHolder.onBind(item.row as ISeparatorRow)
    }

    class SeparatorViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        fun onBind(item: ISeparatorRow) {
            val context = itemView.context

            // The checks run in priority order, so ContentColor wins over Dark. An appearance that
            // holds both gets the controller colour. With neither value, or a null appearance, the
            // background is transparent.
            if (item.appearance?.contains(SeparatorRowAppearance.ContentColor.internalValue) == true) {
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.controller))
            } else if (item.appearance?.contains(SeparatorRowAppearance.Dark.internalValue) == true) {
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey))
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            }

            // Narrow gives a 1 dp line, which is 3 px at 3x density. Otherwise the height comes
            // from the divider dimension, truncated to whole pixels by toInt().
            if (item.appearance?.contains(SeparatorRowAppearance.Narrow.internalValue) == true) {
                itemView.layoutParams.height = TikDimensionConverter.dpToPx(context, 1)
            } else {
                itemView.layoutParams.height = context.resources.getDimension(R.dimen.row_separator_divider_height).toInt()
            }
        }
    }
}
