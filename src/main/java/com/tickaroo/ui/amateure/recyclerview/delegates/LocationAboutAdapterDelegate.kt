/*
 * Shows a location as a card with a static satellite map, a name line and a place line, plus tag
 * buttons for the actions on location meta rows. isForViewType takes every ILocationMetaRow, but a
 * plain ILocationRow only when its lat is non-empty. onBindViewHolder passes the row as
 * IGeocodeable together with the delegate's ITikScreenActionDelegate. The view holder loads the
 * map and wires a card click that opens a geo intent through that delegate's activity. It then
 * fills the texts via bindLocation, which also empties the action container before meta rows
 * append their tags.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.flexbox.FlexboxLayout
import com.tickaroo.apimodel.IAbstractRow
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IGeocodeable
import com.tickaroo.apimodel.ILocationMetaRow
import com.tickaroo.apimodel.ILocationRow
import com.tickaroo.apimodel.IRubikMenuAction
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate
import com.tickaroo.ui.recyclerview.utils.map.TikMapOptions
import com.tickaroo.ui.recyclerview.utils.map.TikMapsUtil
import com.tickaroo.ui.views.TikTagView

class LocationAboutAdapterDelegate @JvmOverloads constructor(activity: Activity?,
                                        val imageLoader: ITikImageLoader,
                                        val intentStarter: ITikScreenActionDelegate? = null,
                                        val layoutResId: Int = R.layout.row_meta_location_about) :
        AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, LocationAboutAdapterDelegate.LocationAboutViewHolder>(activity) {

    // Plain location rows are only shown when they carry coordinates
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is ILocationMetaRow || (item.row is ILocationRow && !(item.row as? ILocationRow)?.lat.isNullOrEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup): LocationAboutViewHolder {
        val view = inflater.inflate(layoutResId, parent, false)
        return LocationAboutViewHolder(view, imageLoader, intentStarter)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: LocationAboutViewHolder) {
        // The same delegate object reaches the holder twice: once as its intentStarter field at
        // creation, and once as screenActionDelegate here. The IGeocodeable cast covers both row
        // kinds accepted by isForViewType.
        viewHolder.bindView(item.row as IGeocodeable, intentStarter)
    }

    class LocationAboutViewHolder(itemView: View, val imageLoader: ITikImageLoader?, val intentStarter: ITikIntentStarter?) : TikCardViewHolder(itemView) {

        fun bindView(locationRow: IGeocodeable, screenActionDelegate: ITikScreenActionDelegate?) {
            val lat = locationRow.lat
            val lng = locationRow.lng
            // Every row uses the same map style string and zoom level 16. Only the coordinates
            // vary.
            val mapOptions = TikMapOptions(lat, lng, "satellite-v9/static", 16, itemView.context)
            mapOptions.latExtra = TikMapsUtil.getLatExtra(mapOptions.zoomlevel, 0.1f)
            TikMapsUtil.loadMap(imageLoader, itemView.findViewById<ImageView>(R.id.ticker_row_location_map), mapOptions)

            itemView.setOnClickListener {
                // The intent is built at click time from the row captured during this bind, with
                // an empty label.
                val intent = TikMapsUtil.createGeoIntent(locationRow.lat, locationRow.lng, "")

                screenActionDelegate?.activity?.let { activity ->
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    }
                }

            }

            if (locationRow is ILocationMetaRow) {
                bindLocation(locationRow.title, locationRow.subtitle, locationRow)

                // Tags are added only when both a delegate and a non-null actions list exist.
                // bindLocation has already emptied the container, so a recycled card shows only
                // this row's tags.
                if (screenActionDelegate != null && locationRow.actions != null) {
                    if (locationRow.actions.isNotEmpty()) {
                        for (action in locationRow.actions) {
                            val actionView = TikTagView(itemView.context)
                            // Every action in the list must be an IRubikMenuAction, or this cast
                            // throws.
                            actionView.setAction(action as IRubikMenuAction)
                            actionView.setOnClickListener { screenActionDelegate.didInteract(IUIEventWrapper.CLICK_EVENT, action as IApiObject) }
                            itemView.findViewById<FlexboxLayout>(R.id.row_meta_action_container).addView(actionView)
                        }
                    }
                }
            } else if (locationRow is ILocationRow) {
                // Plain location rows get no tags, but bindLocation still clears any tags left
                // from a previous meta row.
                bindLocation(locationRow.title, locationRow.subtitle, locationRow)
            }
        }

        private fun bindLocation(title: String?, subTitle: String?, locationRow: IAbstractRow) {
            itemView.findViewById<FlexboxLayout>(R.id.row_meta_action_container).removeAllViews()
            // A null title or subtitle gives an empty text view.
            itemView.findViewById<AppCompatTextView>(R.id.ticker_row_location_name).text = title
            itemView.findViewById<AppCompatTextView>(R.id.ticker_row_location_place).text = subTitle
            // This runs after setOnClickListener in bindView, which had made the card clickable.
            // The card therefore ends up clickable only when the holder was created with a
            // non-null intentStarter.
            itemView.isClickable = intentStarter != null
        }

    }
}
