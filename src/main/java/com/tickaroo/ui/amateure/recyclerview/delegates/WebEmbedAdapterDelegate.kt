/*
 * Shows rows that carry an IWebEmbedRow as link-preview cards in a RecyclerView, with a title,
 * description, icon, image and date. The delegate claims the matching items, inflates the row
 * layout and passes the cast row to the holder's bindView. If the row already holds oEmbed data,
 * that data fills the views at once. If not, every field is hidden and the embed is fetched for
 * the row's URL on an IO thread, and the result fills the views on the main thread. Each holder
 * keeps its last fetch subscription so that rebinding cancels it, and taps go through the optional
 * intent starter.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.apimodel.IWebEmbedRow
import com.tickaroo.apimodel.android.UrlRef
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.http.api.TickarooApiProvider
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.amateure.utils.TikAmateurDateUtils
import com.tickaroo.ui.ext.getImageRatio
import com.tickaroo.ui.ext.setViewRatio
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate
import kotlinx.android.synthetic.main.row_web_embed.view.*
import okhttp3.OkHttpClient
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.Subscription

/**
 * The delegate keeps the image loader, intent starter and HTTP client only to pass them to each
 * holder it creates. The layout in layoutRes must contain the row_web_embed_* views, because the
 * holder reaches them through synthetic view properties.
 */
class WebEmbedAdapterDelegate(
    activity: Activity,
    val imageLoader: ITikImageLoader,
    val intentStarter: ITikIntentStarter?,
    val client: OkHttpClient?,
    private val layoutRes: Int) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, WebEmbedAdapterDelegate.WebEmbedViewHolder>(activity) {

    /**
     * Secondary constructors use row_web_embed as the default layout, and this one keeps the given
     * starter.
     */
    constructor( activity: Activity, imageLoader: ITikImageLoader, starter: ITikIntentStarter? , client: OkHttpClient?) : this(activity, imageLoader, starter, client, R.layout.row_web_embed)

    /**
     * With no starter, bindView always makes the row non-clickable, because isClickable needs a
     * non-null starter.
     */
    constructor( activity: Activity, imageLoader: ITikImageLoader, client: OkHttpClient?) : this(activity, imageLoader, null, client, R.layout.row_web_embed)

    override fun onCreateViewHolder(parent: ViewGroup): WebEmbedViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return WebEmbedViewHolder(inflater.inflate(layoutRes, parent, false), imageLoader, intentStarter, client)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: WebEmbedViewHolder) {
        // The unchecked cast relies on isForViewType having picked this item only when its row is
        // an IWebEmbedRow.
        viewHolder.bindView(item.row as IWebEmbedRow)

    }

    override fun isForViewType(item: TikScreenItem, items: MutableList<TikScreenItem>, position: Int): Boolean {
        return item.row is IWebEmbedRow
    }

    class WebEmbedViewHolder(itemView: View, val imageLoader: ITikImageLoader, val intentStarter: ITikIntentStarter?, val client: OkHttpClient?): RecyclerView.ViewHolder(itemView) {

        /**
         * Holds the fetch started by the latest bindView, or null when that row had inline oEmbed
         * data or no usable URL.
         */
        private var subscription: Subscription? = null

        /**
         * Each field is set explicitly to visible or gone on every bind, because a recycled holder
         * still shows the previous row's views.
         */
        fun bindView(webEmbed: IWebEmbedRow) {
            // Cancelling first keeps a slow fetch for the previous row from writing into the views
            // of the row now bound.
            subscription?.unsubscribe()
            subscription = null
            with(itemView) {
                // All five views are hidden first, so the card shows nothing stale while it waits.
                // If the ref is not a UrlRef or its URL is empty, no fetch starts and they stay
                // hidden.
                if (webEmbed.item.oembed == null) {
                    row_web_embed_title.visibility = View.GONE
                    row_web_embed_text.visibility = View.GONE
                    row_web_embed_icon.visibility = View.GONE
                    row_web_embed_image.visibility = View.GONE
                    row_web_embed_date.visibility = View.GONE
                    // No oEmbed data in the row yet, so load it for the referenced URL
                    val url = (webEmbed.ref as? UrlRef)?.url

                    if (url != null && (url.isNotEmpty())) {
                        // The result arrives asynchronously on the main thread; the request is
                        // unsubscribed when this holder is rebound to another row.
                        subscription = TickarooApiProvider.getSingleton(context).webEmbed(url)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    val item = it

                                    // The fetched result fills the views by the same show-or-hide
                                    // rules as the inline branch below.
                                    if (item.title.isNullOrEmpty()) {
                                        row_web_embed_title.visibility = View.GONE
                                    } else {
                                        row_web_embed_title.visibility = View.VISIBLE
                                        row_web_embed_title.text = item.title
                                    }

                                    if (item.descriptionText.isNullOrEmpty()) {
                                        row_web_embed_text.visibility = View.GONE
                                    } else {
                                        row_web_embed_text.visibility = View.VISIBLE
                                        row_web_embed_text.text = item.descriptionText
                                    }

                                    if (item.icon.isNullOrEmpty()) {
                                        row_web_embed_icon.visibility = View.GONE
                                    } else {
                                        row_web_embed_icon.visibility = View.VISIBLE
                                        imageLoader.loadImage(context, item.icon, row_web_embed_icon)
                                    }

                                    // This path checks only imageUrl and sets no aspect ratio.
                                    // Instead the height is capped at the width after layout, so a
                                    // view 300 px wide shows the image at most 300 px tall.
                                    if (item.imageUrl != null) {
                                        row_web_embed_image.visibility = View.VISIBLE

                                        // Once laid out, limit the image height to its width
                                        row_web_embed_image.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                                            override fun onPreDraw(): Boolean {
                                                // Returning false skips the current draw so that the
                                                // new maxHeight takes effect on the next pass. While
                                                // the width is still 0, the listener stays
                                                // registered and drawing goes on.
                                                return if (row_web_embed_image.width > 0) {
                                                    row_web_embed_image.maxHeight = row_web_embed_image.width
                                                    row_web_embed_image.viewTreeObserver.removeOnPreDrawListener(this)
                                                    false
                                                } else {
                                                    true
                                                }
                                            }
                                        })
                                        imageLoader.loadImage(context, item.imageUrl, row_web_embed_image)

                                    } else {
                                        row_web_embed_image.visibility = View.GONE
                                    }
                                    // A publishedAt of 0 counts as no date. Any other value is
                                    // widened to Long before it is formatted.
                                    if (item.publishedAt == 0) {
                                        row_web_embed_date.visibility = View.GONE
                                    } else {
                                        row_web_embed_date.visibility = View.VISIBLE
                                        row_web_embed_date.text = TikAmateurDateUtils.getDateTime(item.publishedAt.toLong())
                                    }
                                },{

                                })
                    }

                } else {
                    val item = webEmbed.item.oembed

                    if (item.title.isNullOrEmpty()) {
                        row_web_embed_title.visibility = View.GONE
                    } else {
                        row_web_embed_title.visibility = View.VISIBLE
                        row_web_embed_title.text = item.title
                    }

                    if (item.descriptionText.isNullOrEmpty()) {
                        row_web_embed_text.visibility = View.GONE
                    } else {
                        row_web_embed_text.visibility = View.VISIBLE
                        row_web_embed_text.text = item.descriptionText
                    }
                    
                   if (item.icon.isNullOrEmpty()) {
                        row_web_embed_icon.visibility = View.GONE
                    } else {
                        row_web_embed_icon.visibility = View.VISIBLE
                            imageLoader.loadImage(context, item.icon, row_web_embed_icon)
                    }

                    // Elvis binds tighter than !=, so this tests whether the top-level imageUrl or
                    // imageObject's imageUrl is non-null. The top-level URL is preferred, and the
                    // load below uses the same choice.
                    if (item.imageUrl ?: item.imageObject?.imageUrl != null) {
                        row_web_embed_image.visibility = View.VISIBLE
                        // The ratio falls back to 1.0 when imageObject or its ratio is missing,
                        // and Math.max keeps it from going below 1.0. A ratio of 0.5 therefore
                        // becomes 1.0, while 1.5 stays 1.5.
                        row_web_embed_image.setViewRatio(Math.max(1.0, item.imageObject?.imageRatio?.getImageRatio() ?: 1.0))
                            imageLoader.loadImage(context, item.imageUrl ?: item.imageObject?.imageUrl, row_web_embed_image)

                    } else {
                        row_web_embed_image.visibility = View.GONE
                    }
                    if (item.publishedAt == 0) {
                        row_web_embed_date.visibility = View.GONE
                    } else {
                        row_web_embed_date.visibility = View.VISIBLE
                        row_web_embed_date.text = TikAmateurDateUtils.getDateTime(item.publishedAt.toLong())
                    }

                }

                // The listener is attached even when there is no starter. In that case the safe
                // call makes a tap do nothing.
                setOnClickListener {
                    intentStarter?.startIntent(webEmbed.ref, "")
                }

                // Every bind sets a fresh selectable background built from the link and controller
                // colours.
                background = getSelectableDrawable(ContextCompat.getColor(this.context, R.color.link_color),ContextCompat.getColor(this.context, R.color.controller))
                // The row is clickable only when both a starter and a ref exist, so pressing gives
                // feedback just on rows that can start an intent.
                isClickable = intentStarter != null && webEmbed.ref != null
            }
        }
    }
}
