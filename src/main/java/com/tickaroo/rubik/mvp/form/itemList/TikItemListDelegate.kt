/*
 * Lays out each row of an item list form field. The delegate inflates one row layout per item, and
 * the view holder fills in the title, a drag handle and a strip of action icons. Pressing the
 * handle reports a drag start to the listener given to the constructor. Tapping an icon sends its
 * action to the form-field delegate. The handle is shown only when the field is sortable, and the
 * context must be an Activity because it is cast to one for the base class.
 */
package com.tickaroo.rubik.mvp.form.itemList

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.apimodel.IRubikAction
import com.tickaroo.apimodel.IRubikActionableRowItem
import com.tickaroo.apimodel.IRubikMenuAction
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.rubik.mvp.R
import com.tickaroo.rubik.ui.forms.client.IItemListFormFieldDelegate
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate

/**
 * Adapter delegate for the rows of an item list form field, optionally sortable by dragging.
 */
class TikItemListDelegate(context: Context, val delegate: IItemListFormFieldDelegate, private val isSortable: Boolean, private val dragStartListener: OnStartDragListener)
    : AbstractRowAdapterDelegate<IRubikActionableRowItem, IRubikActionableRowItem, TikItemListDelegate.ItemViewHolder>(context as Activity) {

    override fun onCreateViewHolder(parent: ViewGroup): TikItemListDelegate.ItemViewHolder {
        val view = inflater.inflate(R.layout.row_item_list_form_item, parent, false)
        val vh = ItemViewHolder(view, delegate)
        return vh
    }


    override fun onBindViewHolder(item: IRubikActionableRowItem, viewHolder: TikItemListDelegate.ItemViewHolder) {
        viewHolder.bindView(item)
    }

    /**
     * Returns true for every item, so this delegate takes every row it is asked about.
     */
    override fun isForViewType(item: IRubikActionableRowItem, items: MutableList<IRubikActionableRowItem>, position: Int): Boolean {
        return true
    }

    /**
     * Called with the pressed row's view holder when a drag should begin.
     */
    interface OnStartDragListener {
        fun onDragStarted(viewHolder: RecyclerView.ViewHolder)
    }

    /**
     * Declared inner so that it can read the outer isSortable flag and dragStartListener.
     */
    inner class ItemViewHolder(val v: View, val delegate: IItemListFormFieldDelegate) : RecyclerView.ViewHolder(v) {

        fun bindView(item: IRubikActionableRowItem) {

            // Only ACTION_DOWN starts a drag, so a single press on the handle is enough. Returning
            // false leaves the touch unconsumed by this listener.
            itemView.findViewById<ImageView>(R.id.item_list_item_burger).setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    //handle touch
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        dragStartListener.onDragStarted(this@ItemViewHolder)
                    }
                    return false
                }
            })

            // The touch listener is attached either way, but a handle set to GONE is not shown and
            // receives no touches.
            if (isSortable) {
                itemView.findViewById<ImageView>(R.id.item_list_item_burger).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.item_list_item_burger).visibility = View.GONE
            }


            itemView.findViewById<AppCompatTextView>(R.id.item_list_item_text).setText(item.item.title)
            // Recycled holders still hold the previous item's icons. Without clearing first, each
            // bind would add another set of icons.
            itemView.findViewById<LinearLayout>(R.id.item_list_action_container).removeAllViews()
            for (action in item.actions) {
                // Only menu actions get an icon. Actions of any other type produce nothing in the
                // strip.
                if (action is IRubikMenuAction) {
                    val imgView = ImageView(v.context)
                            .also {
                        Tickaroo.getHttpConfig().imageLoader.loadImage(v.context, action.icon, it)
                        it.setOnClickListener { delegate.triggerRubikAction(action as IRubikAction) }
                    }
                    itemView.findViewById<LinearLayout>(R.id.item_list_action_container).addView(imgView)
                }
            }
        }
    }
}
