/*
 * Shows a dismissible info row as a card with optional title, body text and one action button, and
 * reports button clicks to an optional intent starter. The adapter calls isForViewType to route
 * rows, inflates the layout, and then calls bind. The holder then fills the recycled view from the
 * row.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.tickaroo.apimodel.IDismissibleInfoRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate
import com.tickaroo.ui.recyclerview.delegates.ButtonRowAdapterDelegate

/**
 * Adapterdelegate for an dismissible text row.
 */
open class DismissibleTextAdapterDelegate @JvmOverloads constructor(
        activity: Activity,
        val intentStarter: ITikIntentStarter? = null,
        val layoutResId: Int = R.layout.row_dismissible_text) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, DismissibleTextAdapterDelegate.DismissibleTextViewHolder>(activity) {

    /**
     * Claims only rows that implement IDismissibleInfoRow, which makes the cast in
     * onBindViewHolder hold.
     */
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IDismissibleInfoRow
    }

    /**
     * Any custom layoutResId must contain the text, button and title ids that bind looks up, or
     * findViewById returns null there and bind fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup): DismissibleTextViewHolder {
        val v = inflater.inflate(layoutResId, parent, false)
        return DismissibleTextViewHolder(v, intentStarter)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: DismissibleTextViewHolder) {
        viewHolder.bind(item.row as IDismissibleInfoRow)
    }

    /**
     * ViewHolder representing an dismissible text row.
     */
    class DismissibleTextViewHolder(v: View, val intentStarter: ITikIntentStarter?) : TikCardViewHolder(v) {
        /**
         * Every field is rewritten on each bind, because a recycled holder still shows the
         * previous row's values.
         */
        fun bind(row: IDismissibleInfoRow) {
            itemView.findViewById<AppCompatTextView>(R.id.row_dismissible_text_text).text = row.text

            val buttonTextView = itemView.findViewById<AppCompatButton>(R.id.row_dismissible_text_button)
            buttonTextView.text = row.buttonTitle
            // Styles the button from row.buttonType by reusing the button row delegate's static
            // helper, so both row kinds look the same.
            ButtonRowAdapterDelegate.ButtonRowAdapterViewHolder.applyButtonType(
                    itemView.findViewById<AppCompatButton>(R.id.row_dismissible_text_button),
                    row.buttonType)
            // Replaces the previous listener and captures the current row, so a click on a
            // recycled view reports the row now shown; with a null intentStarter the click does
            // nothing.
            itemView.findViewById<AppCompatButton>(R.id.row_dismissible_text_button).setOnClickListener {
                intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, row)
            }

            // A null or empty title collapses the view with GONE. The else branch sets VISIBLE
            // again, because a recycled view may still be hidden from an earlier row without a
            // title.
            if (row.title.isNullOrEmpty()) {
                itemView.findViewById<AppCompatTextView>(R.id.row_dismissible_text_title).visibility = View.GONE
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.row_dismissible_text_title).text = row.title
                itemView.findViewById<AppCompatTextView>(R.id.row_dismissible_text_title).visibility = View.VISIBLE
            }
        }
    }
}
