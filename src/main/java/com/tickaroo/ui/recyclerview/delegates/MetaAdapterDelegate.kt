/*
 * Renders key/value meta-info rows as cards, with an optional subvalue, icon, reference arrow and
 * tappable action tags. The delegate matches items whose row is an IMetaInfoRow and passes that
 * row, the callbacks and the loader to the nested holder. The holder is not inner, so it receives
 * them as arguments. bind resets and refills each view in a fixed sequence, starting by clearing
 * the action container. Views looked up with ?. may be absent from the layout, while the key,
 * value and icon views must exist.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.flexbox.FlexboxLayout
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IMetaInfoRow
import com.tickaroo.apimodel.IRubikMenuAction
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import com.tickaroo.ui.views.TikTagView

import kotlinx.android.extensions.LayoutContainer

class MetaAdapterDelegate @JvmOverloads constructor(
        activity: Activity,
        private val intentStarter: ITikIntentStarter?,
        private val screenActionDelegate: ITikScreenActionDelegate?,
        private val imageLoader: ITikImageLoader,
        @LayoutRes
        private val layoutResId: Int = R.layout.row_meta
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, MetaAdapterDelegate.MetaViewHolder>(activity) {

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.getRow() is IMetaInfoRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): MetaViewHolder {
        return MetaViewHolder(inflater.inflate(layoutResId, parent, false))
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: MetaViewHolder) {
        viewHolder.bind(item.getRow() as IMetaInfoRow, intentStarter, screenActionDelegate, imageLoader)
    }

    class MetaViewHolder(override val containerView: View) : TikCardViewHolder(containerView), LayoutContainer {

        fun bind(
                row: IMetaInfoRow,
                intentStarter: ITikIntentStarter?,
                screenActionDelegate: ITikScreenActionDelegate?,
                imageLoader: ITikImageLoader) {

            // Clearing first matters because step 6 only adds tags; a holder recycled from a row
            // with two actions would otherwise show those two next to the new ones.
            containerView.findViewById<FlexboxLayout>(R.id.row_meta_action_container)?.run { removeAllViews() }

            // 1. Always fill the key view
            containerView.findViewById<AppCompatTextView>(R.id.row_meta_key).text = row.getKey()

            // 2. Fill or hide the value
            if (row.getValue().isNullOrEmpty()) {
                // Null and empty both hide the value; visibility is set in both branches because a
                // recycled view may still carry GONE from an earlier row.
                containerView.findViewById<AppCompatTextView>(R.id.row_meta_value).visibility = View.GONE
            } else {
                containerView.findViewById<AppCompatTextView>(R.id.row_meta_value).text = row.getValue()
                containerView.findViewById<AppCompatTextView>(R.id.row_meta_value).visibility = View.VISIBLE
            }

            // 3. Fill or hide the subvalue
            if (row.getSubValue().isNullOrEmpty()) {
                containerView.findViewById<AppCompatTextView>(R.id.row_meta_subvalue)?.visibility = View.GONE
            } else {
                containerView.findViewById<AppCompatTextView>(R.id.row_meta_subvalue)?.text = row.getSubValue()
                containerView.findViewById<AppCompatTextView>(R.id.row_meta_subvalue)?.visibility = View.VISIBLE
            }

            // 4. Fill or hide the icon
            if (row.getIcon().isNullOrBlank()) {
                // An icon made only of spaces is hidden too, unlike value and subvalue, which use
                // isNullOrEmpty.
                containerView.findViewById<ImageView>(R.id.row_meta_icon).visibility = View.GONE
            } else {
                imageLoader.loadImage(itemView.context, row.getIcon(), containerView.findViewById(R.id.row_meta_icon))
                containerView.findViewById<ImageView>(R.id.row_meta_icon).visibility = View.VISIBLE
            }

            // 5. Enable or disable the click on a valid reference
            if (row.getRef() != null && intentStarter != null && intentStarter.isValidReftype(row.getRef().javaClass)) {
                // The click is enabled only when the row has a ref, an intent starter exists and
                // that starter accepts the ref's class; the event carries the whole row, not the
                // ref.
                containerView.findViewById<RelativeLayout>(R.id.click_container)?.setOnClickListener { intentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, row as IApiObject) }
                containerView.findViewById<ImageView>(R.id.row_meta_ref_arrow)?.visibility = View.VISIBLE
            } else {
                // Setting isClickable to false stops taps on the container for this row, and
                // hiding the arrow removes the hint that the row leads somewhere.
                containerView.findViewById<RelativeLayout>(R.id.click_container)?.isClickable = false
                containerView.findViewById<ImageView>(R.id.row_meta_ref_arrow)?.visibility = View.GONE
            }

            // 6. Add a tag view for each action
            if (containerView.findViewById<FlexboxLayout>(R.id.row_meta_action_container) != null && screenActionDelegate != null && row.getActions()?.isNotEmpty() == true) {
                // Tags are added only when the container exists, a screen action delegate is set
                // and the list is non-empty. Each action is cast to IRubikMenuAction for display
                // and reported as an IApiObject on tap.
                row.getActions()?.forEach { action ->
                    val tag = TikTagView(itemView.context)
                    tag.setAction(action as IRubikMenuAction)
                    tag.setOnClickListener { screenActionDelegate.didInteract(IUIEventWrapper.CLICK_EVENT, action as IApiObject) }
                    // After the loop, the container is shown or hidden by the action list alone.
                    // With two actions and a null screenActionDelegate, no tags are added, yet the
                    // container becomes visible.
                    containerView.findViewById<FlexboxLayout>(R.id.row_meta_action_container).addView(tag)
                }
            }

            // 7. Action container visibility
            containerView.findViewById<FlexboxLayout>(R.id.row_meta_action_container)?.run { visibility = if (row.getActions().isNullOrEmpty()) View.GONE else View.VISIBLE }
        }
    }
}
