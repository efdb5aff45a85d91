/*
 * Shows screen items whose row is an ITextRow as a single line of text in a RecyclerView.
 * isForViewType claims the item, onCreateViewHolder inflates the layout, and onBindViewHolder
 * casts the row and passes it to the holder, which writes the text into the row_text_text view.
 * The cast in binding depends on isForViewType having matched the item first.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.tickaroo.apimodel.ITextRow
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import org.jetbrains.anko.find

/**
 * Any layout passed in place of R.layout.row_text must still contain a row_text_text view, because
 * bind looks the view up by that id.
 */
open class TextRowAdapterDelegate @JvmOverloads constructor(
        activity: Activity,
        val layoutResId: Int = R.layout.row_text
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, TextRowAdapterDelegate.TextRowViewHolder>(activity) {

    override fun isForViewType(
            item: TikScreenItem,
            items: List<TikScreenItem>,
            position: Int
    ): Boolean {
        return item.row is ITextRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): TextRowViewHolder {
        // attachToRoot is false because the RecyclerView attaches the returned view itself.
        val root = inflater.inflate(layoutResId, parent, false)
        return TextRowViewHolder(root)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: TextRowViewHolder) {
        viewHolder.bind(item.row as ITextRow)
    }

    class TextRowViewHolder(v: View) : TikCardViewHolder(v) {
        fun bind(row: ITextRow) {
            itemView.find<AppCompatTextView>(R.id.row_text_text).text = row.text
        }
    }
}
