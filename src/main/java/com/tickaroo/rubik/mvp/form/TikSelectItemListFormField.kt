/*
 * Renders an array of row items as inflated rows inside a LinearLayout, and reports a tapped row
 * to the delegate as the selected item. setView stores the container, inflater and image loader
 * and draws at once. After that, every setValue clears the container and rebuilds all rows. Event
 * items show live state text or a formatted time together with their title or subtitle. Other
 * items show only a title and an image.
 */
package com.tickaroo.rubik.mvp.form

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import com.tickaroo.apimodel.IEventRowItem
import com.tickaroo.apimodel.ILiveState
import com.tickaroo.apimodel.IRubikActionableRowItem
import com.tickaroo.apimodel.ITimeState
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.rubik.mvp.R
import com.tickaroo.rubik.ui.forms.SelectItemListFormFieldDescriptor
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup
import com.tickaroo.rubik.ui.forms.client.ISelectItemListFormField
import com.tickaroo.rubik.ui.forms.client.ISelectItemListFormFieldDelegate
import com.tickaroo.tiklib.date.TikDateUtils

import java.util.Date

class TikSelectItemListFormField(group: IFormFieldGroup, descriptor: SelectItemListFormFieldDescriptor, delegate: ISelectItemListFormFieldDelegate)
    : TikFormField<Array<IRubikActionableRowItem>>(group, descriptor, delegate), ISelectItemListFormField {

    private var isVisible = true
    private var itemView: LinearLayout? = null
    private var inflater: LayoutInflater? = null
    private var imageLoader: ITikImageLoader? = null

    /**
     * Both dates are overwritten for each timed row rather than created again.
     */
    private val currentDate: Date = Date()
    private val eventDate: Date = Date()

    fun setView(itemView: LinearLayout, inflater: LayoutInflater, imageLoader: ITikImageLoader?) {
        this.itemView = itemView
        this.inflater = inflater
        this.imageLoader = imageLoader
        // Rendering starts from the current value as soon as views arrive.
        updateUI()
        itemView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setVisible(visible: Boolean) {
        isVisible = visible
        itemView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setError(message: String?) {
        // The container itself supplies the context, so no toast is shown once the views are gone.
        val inflater = itemView ?: return
        val context = inflater.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        itemView = null
        inflater = null
        imageLoader = null
    }

    override fun setValue(value: Array<IRubikActionableRowItem>?) {
        super.setValue(value)
        updateUI()
    }

    private fun updateUI() {
        // With no container yet, nothing is drawn, and setView renders the stored value later.
        val view = itemView ?: return
        // Old rows are removed so that repeated updates do not stack duplicates.
        view.removeAllViews()

        value.forEach {
            val rowItem = it
            val contentView = inflater!!.inflate(R.layout.row_select_item_list_item, view, false)
            if (it.item is IEventRowItem) {
                val eventRowItem: IEventRowItem? = it.item as? IEventRowItem
                val eventState = eventRowItem?.state as? ILiveState
                if (eventState != null) {
                    contentView.findViewById<AppCompatTextView>(R.id.state_text).text = eventState.text
                } else {
                    val finalState: ITimeState? = eventRowItem?.state as? ITimeState
                    if (finalState != null) {
                        // The state timestamp is in seconds, so it is scaled to milliseconds: a ts
                        // of 90 becomes 90000 ms.
                        currentDate.time = System.currentTimeMillis()
                        eventDate.time = finalState.ts * 1000L
                        contentView.findViewById<AppCompatTextView>(R.id.state_text).text = TikDateUtils.getTimeForStyle(contentView.context, currentDate, eventDate, TikDateUtils.DateStyle.DATE_STYLE_SCOREBOARD)
                    }
                }
                // title?.isNullOrEmpty() gives null for a null title, and "!= false" counts that
                // as empty. So a null or blank title falls back to the subtitle.
                val text = if ((it.item as? IEventRowItem)?.title?.isNullOrEmpty() != false) {
                    (it.item as? IEventRowItem)?.subtitle
                } else {
                    (it.item as? IEventRowItem)?.title
                }
                // Newlines become spaces so that multi-line text shows as one line in the row.
                contentView.findViewById<AppCompatTextView>(R.id.event_text).text = text?.replace('\n', ' ')
                imageLoader?.loadImage(contentView.context, (it.item as? IEventRowItem)?.icon, contentView.findViewById(R.id.event_icon))
            } else {
                contentView.findViewById<AppCompatTextView>(R.id.event_text).text = it.item?.title
                imageLoader?.loadImage(contentView.context, it.item?.image?.imageUrl, contentView.findViewById(R.id.event_icon))
            }

            // INVISIBLE rather than GONE keeps the state slot's space, so rows without a state
            // stay aligned with rows that have one.
            contentView.findViewById<AppCompatTextView>(R.id.state_text).visibility =
                    if (contentView.findViewById<AppCompatTextView>(R.id.state_text).text.isNullOrEmpty())
                        View.INVISIBLE
                    else
                        View.VISIBLE


            // rowItem holds this row's item, so each click listener reports its own row.
            contentView.setOnClickListener { (delegate as ISelectItemListFormFieldDelegate).itemSelected(rowItem) }

            view.addView(contentView)
        }
        view.requestLayout()
    }
}
