/*
 * Adds the event menu to the media event holder: bindView first runs the parent's binding, then
 * has EventMenuHelper set up the menu with the same item and the parent's card container.
 */
package com.tickaroo.ui.recyclerview.viewholder

import android.view.View
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.model.screen.TikScreenItem
import okhttp3.OkHttpClient

/** Event row with media whose menu actions open below the card when it is tapped. */
open class EventViewHolderWithMediaAndMenu(itemView: View) : EventViewHolderWithMedia(itemView) {

    private val menuHelper = EventMenuHelper(itemView)

    open fun bindView(
        item: TikScreenItem,
        imageLoader: ITikImageLoader,
        starter: ITikIntentStarter?,
        client: OkHttpClient?,
        screenActionDelegate: ITikScreenActionDelegate?
    ) {
        super.bindView(item, imageLoader, starter, client)
        // adapterPosition can be RecyclerView.NO_POSITION while a layout is pending, and it is
        // passed on unchanged.
        menuHelper.bind(item, cardBackgroundContainer, imageLoader, screenActionDelegate, adapterPosition)
    }
}
