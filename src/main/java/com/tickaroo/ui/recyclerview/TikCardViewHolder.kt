/*
 * Base ViewHolder for card rows. It looks up optional background, click and ripple views, each
 * null when the layout lacks it. bindView wires clicks to the intent starter. onDetach and recycle
 * are empty hooks that TikCoreAdapter calls on window detach and recycling.
 */
package com.tickaroo.ui.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.apimodel.IAbstractRow
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.ui.R

open class TikCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField var backgroundContainer: View? = itemView.findViewById(R.id.card_background_container)
    @JvmField var clickContainer: View? = itemView.findViewById(R.id.click_container)
    @JvmField var ripple: View? = itemView.findViewById(R.id.ripple)

    /**
     * binds the click listener for rows with a ref, otherwise makes the row non-clickable
     */
    fun bindView(abstractRow: IAbstractRow, intentStarter: ITikIntentStarter?) {
        // The ripple takes priority. clickContainer gets the listener only when there is no ripple
        // view.
        if (intentStarter != null && abstractRow.ref != null && ripple != null) {
            // The cast runs at click time and throws ClassCastException if the row is not an
            // IApiObject.
            ripple?.setOnClickListener { intentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, abstractRow as IApiObject) }
        } else if (intentStarter != null && abstractRow.ref != null && clickContainer != null) {
            clickContainer?.setOnClickListener { intentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, abstractRow as IApiObject) }
        } else {
            // Without a starter or a ref, both views are made non-clickable.
            ripple?.isClickable = false
            clickContainer?.isClickable = false
        }
    }


    open fun onDetach() {
    }

    open fun recycle() {
    }


}
