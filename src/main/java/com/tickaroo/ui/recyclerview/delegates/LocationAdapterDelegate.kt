/*
 * Renders a location meta row: a title and subtitle, a map image built from the row's latitude and
 * longitude, and optional action tags. The delegate matches ILocationMetaRow items and passes its
 * screen action delegate into every bind. The image loader and intent starter are fixed in each
 * view holder when it is created. A click on the whole row goes to the intent starter, while a
 * click on a tag goes to the screen action delegate with that tag's action.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView
import com.google.android.flexbox.FlexboxLayout
import com.tickaroo.apimodel.ILocationMetaRow
import com.tickaroo.apimodel.IRubikMenuAction
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import com.tickaroo.ui.recyclerview.utils.map.TikMapOptions
import com.tickaroo.ui.recyclerview.utils.map.TikMapsUtil
import com.tickaroo.ui.views.TikTagView

class LocationAdapterDelegate @JvmOverloads constructor(
    activity: Activity?,
    private val screenActionDelegate: ITikScreenActionDelegate?,
    val imageLoader: ITikImageLoader,
    val intentStarter: ITikIntentStarter?=null,
    val layoutResId: Int = R.layout.row_meta_location
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, LocationAdapterDelegate.LocationMetaViewHolder>(
    activity
) {

    override fun isForViewType(
        item: TikScreenItem,
        items: List<TikScreenItem>,
        position: Int
    ): Boolean {
        return item.row is ILocationMetaRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): LocationMetaViewHolder {
        val view = inflater.inflate(layoutResId, parent, false)
        // Holders get the loader and starter now, so they do not depend on the delegate
        // afterwards.
        return LocationMetaViewHolder(view, imageLoader, intentStarter)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: LocationMetaViewHolder) {
        // The cast relies on isForViewType having matched ILocationMetaRow.
        viewHolder.bind(item.row as ILocationMetaRow, screenActionDelegate)
    }

    class LocationMetaViewHolder(itemView: View, val imageLoader: ITikImageLoader,
                                 val intentStarter:ITikIntentStarter?
                                 ) : TikCardViewHolder(itemView) {

        fun bind(locationRow: ILocationMetaRow, screenActionDelegate: ITikScreenActionDelegate?) {
            // Holders are recycled, so tags left from a previous row are removed first; without
            // this step, tags would pile up across binds.
            itemView.findViewById<FlexboxLayout>(R.id.row_meta_action_container).removeAllViews()
            itemView.findViewById<AppCompatTextView>(R.id.ticker_row_location_name).text =
                locationRow.title
            itemView.findViewById<AppCompatTextView>(R.id.ticker_row_location_place).text =
                locationRow.subtitle

            itemView.isClickable=intentStarter!=null
            itemView.setOnClickListener {
                intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT,locationRow)
            }

            // Display options are derived from the row's coordinates and the application context,
            // not the activity.
            TikMapsUtil.loadMap(
                imageLoader,
                itemView.findViewById<PorterShapeImageView>(R.id.ticker_row_location_map),
                TikMapOptions.getDefaultForDisplay(locationRow.lat, locationRow.lng, itemView.context.applicationContext)
            )

            // Tags are only added when there is a delegate to receive their clicks and the row has
            // at least one action; otherwise the container stays empty after the clear above.
            if (screenActionDelegate != null && locationRow.actions != null && locationRow.actions.isNotEmpty()) {
                // update tags
                for (action in locationRow.actions) {
                    // A new tag view is created for each action on every bind; none are reused.
                    val tagView = TikTagView(itemView.context)
                    // Every action must be an IRubikMenuAction, or this cast throws.
                    tagView.setAction(action as IRubikMenuAction)
                    // The lambda captures this iteration's action, so each tag reports its own
                    // action.
                    tagView.setOnClickListener { screenActionDelegate.didInteract(IUIEventWrapper.CLICK_EVENT, action) }
                    itemView.findViewById<FlexboxLayout>(R.id.row_meta_action_container).addView(tagView)
                }
            }
        }
    }
}
