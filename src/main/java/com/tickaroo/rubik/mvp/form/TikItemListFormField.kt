/*
 * Shows an array of row items in a RecyclerView where rows can be dragged to reorder and swiped to
 * request deletion. An ItemTouchHelper built around this field turns gestures into onItemMove and
 * onItemRemove. Moves reorder the value array in place, and removals go to the delegate's delete
 * action. setViews must run before setValue, because it creates the adapter that both methods use.
 * Both methods tell the delegate that the field value changed.
 */
package com.tickaroo.rubik.mvp.form

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.tickaroo.apimodel.IRubikActionableRowItem
import com.tickaroo.apimodel.IRubikMenuAction
import com.tickaroo.rubik.mvp.form.itemList.TikItemListDelegate
import com.tickaroo.rubik.ui.forms.ItemListFormFieldDescriptor
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup
import com.tickaroo.rubik.ui.forms.client.IItemListFormField
import com.tickaroo.rubik.ui.forms.client.IItemListFormFieldDelegate

class TikItemListFormField(group: IFormFieldGroup,
                           delegate: IItemListFormFieldDelegate,
                           descriptor: ItemListFormFieldDescriptor)
    : TikFormField<Array<IRubikActionableRowItem>>(group, descriptor, delegate), IItemListFormField, TikItemListDelegate.OnStartDragListener {

    private var rv: RecyclerView? = null
    private var isVisible = true
    lateinit var adapter: TikItemListAdapter

    /**
     * Built when the field is constructed, but only attached to a list in setViews.
     */
    var helper = ItemTouchHelper(TikItemListTouchHelperCallback(this))

    /**
     * Visibility is applied from the cached flag because setVisible may have been called before
     * any view existed.
     */
    fun setViews(rv: RecyclerView) {
        this.rv = rv
        helper.attachToRecyclerView(rv)
        rv.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The adapter is lateinit and first assigned here, so setValue, moves and removals depend
        // on this call having happened.
        adapter = TikItemListAdapter(rv.context, delegate as IItemListFormFieldDelegate, (descriptor as ItemListFormFieldDescriptor).isSortable, this)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(rv.context)
        adapter.setItems(value?.asList())
        adapter.notifyDataSetChanged()
        rv.isEnabled = descriptor?.isEnabled ?: true
    }


    override fun setValue(value: Array<IRubikActionableRowItem>?) {
        super.setValue(value)
        adapter.setItems(value?.asList())
        adapter.notifyDataSetChanged()

    }

    fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            // For a move from 1 to 3 this swaps (1,2) and then (2,3), so the dragged item ends at
            // 3 and items 2 and 3 shift up by one. asList wraps the array, so the swaps write
            // straight into the value array.
            for (i in fromPosition..toPosition - 1) {
                java.util.Collections.swap(value!!.asList(), i, i + 1)
            }
        } else {
            // For a move from 3 to 1 this swaps (3,2) and then (2,1), which mirrors the downward
            // case.
            for (i in fromPosition downTo toPosition + 1) {
                java.util.Collections.swap(value!!.asList(), i, i - 1)
            }
        }
        // The adapter is notified only after the array is reordered, so its rows match the data.
        adapter.notifyItemMoved(fromPosition, toPosition)
        delegate.formFieldValueChanged()
    }

    /**
     * Nothing is removed here. The row's action with id "action_item_delete" is handed to the
     * delegate, and if no action has that id, nothing is triggered.
     */
    fun onItemRemove(position: Int) {
        val actions = value!![position].actions
        actions.forEach {
            if (it._id == "action_item_delete") {
                (delegate as IItemListFormFieldDelegate).triggerRubikAction(it as IRubikMenuAction)
            }
        }
        // Redraws the swiped row at its position, because the adapter's list is not changed by the
        // swipe.
        adapter.notifyItemChanged(position)
        delegate.formFieldValueChanged()
    }

    override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
        // A failed drag start is printed and ignored rather than thrown to the caller.
        try {
            helper.startDrag(viewHolder)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun setVisible(visible: Boolean) {
        // The flag is remembered so that a later setViews can apply it.
        isVisible = visible
        val cachedRv = rv ?: return
        cachedRv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        rv?.adapter = null
        rv?.removeAllViews()
        rv = null

    }

    override fun setError(message: String?) {
        showToastError(message, rv?.context)
    }

    class TikItemListAdapter(context: Context, delegate: IItemListFormFieldDelegate, isSortable: Boolean, dragStartListener: TikItemListDelegate.OnStartDragListener)
        : ListDelegationAdapter<List<IRubikActionableRowItem>>() {

        init {
            delegatesManager.addDelegate(TikItemListDelegate(context, delegate, isSortable, dragStartListener))
        }

    }

    /**
     * Long-press drag and swipe are both on, with vertical movement for dragging and horizontal
     * movement in either direction for swiping.
     */
    class TikItemListTouchHelperCallback(private val formField: TikItemListFormField) : ItemTouchHelper.Callback() {

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return true
        }

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Adapter positions are read at each move step, so a long drag arrives as a series of
            // one-step moves.
            formField.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
            // returning true will move the item in the recyclerView
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            formField.onItemRemove(viewHolder.adapterPosition)
        }

    }
}
