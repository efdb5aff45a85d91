/*
 * Renders news-event rows that have no menu items as a list item with a title, styled and linkable
 * text, an optional main preview image, a row of further media and any web embeds. The delegate
 * picks matching rows in isForViewType and inflates layoutRes into a NewsEventViewHolder, passing
 * on the image loader, the optional HTTP client and the intent starter. On bind, the holder fills
 * the text and main image in bindNewsRow, then the media row, then the embeds. Embeds are built
 * only when a client was supplied. Embeds without inline oembed data are fetched on an IO thread
 * and applied on the main thread.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.apimodel.INewsEventRow
import com.tickaroo.apimodel.IRowWebEmbedItem
import com.tickaroo.apimodel.android.MediaRow
import com.tickaroo.apimodel.android.UrlRef
import com.tickaroo.apimodel.android.text.AbstractSpan
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.http.api.TickarooApiProvider
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.utils.text.TikLinkMovementMethod
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.amateure.views.TikAmateureEmbedView
import com.tickaroo.ui.ext.getImageRatio
import com.tickaroo.ui.ext.setViewRatio
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate
import com.tickaroo.ui.utils.span.TikSpanUtils
import com.tickaroo.ui.views.media.item.TikMediaViewRect
import com.tickaroo.ui.views.media.row.TikMediaRowDynamicHighRect

import okhttp3.OkHttpClient

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Delegate for the news-event row type. layoutRes defaults to row_news_event, and any replacement
 * layout must contain every view id the holder looks up.
 */
public open class NewsEventAdapterDelegate(activity: Activity?,
                                           val imageLoader: ITikImageLoader,
                                           val client: OkHttpClient? = null,
                                           val intentStarter: ITikIntentStarter?,
                                           private val layoutRes: Int = R.layout.row_news_event)
    : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, NewsEventAdapterDelegate.NewsEventViewHolder>(activity) {

    /**
     * Passes a null client, so holders built by this delegate never show web embeds, because
     * bindView requires a client for them.
     */
    public constructor(activity: Activity?, imageLoader: ITikImageLoader, intentStarter: ITikIntentStarter?) : this(activity, imageLoader, null, intentStarter, R.layout.row_news_event)

    /**
     * Same as the primary constructor with the default layout.
     */
    public constructor(activity: Activity?, imageLoader: ITikImageLoader, client: OkHttpClient?, intentStarter: ITikIntentStarter?) : this(activity, imageLoader, client, intentStarter, R.layout.row_news_event)

    /**
     * Only INewsEventRow items whose menu is null, has null items or has no items match, so rows
     * with menu entries are left to another delegate.
     */
    override fun isForViewType(item: TikScreenItem, items: MutableList<TikScreenItem>, position: Int): Boolean {
        // Items with no row never match.
        val newsEventRow = item.row ?: return false

        return newsEventRow is INewsEventRow && (newsEventRow.menu == null || newsEventRow.menu.items == null || newsEventRow.menu.items.isEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup): NewsEventViewHolder {
        // Every holder shares the delegate's image loader, client and intent starter.
        return NewsEventViewHolder(inflater.inflate(layoutRes, parent, false), imageLoader, client, intentStarter)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: NewsEventViewHolder) {
        viewHolder.bindView(item)
    }

    /**
     * Looks up its child views by id on each bind rather than caching them, so subclasses with
     * their own layouts only need matching ids.
     */
    public open class NewsEventViewHolder(itemView: View,
                                          val imageLoader: ITikImageLoader,
                                          val client: OkHttpClient?,
                                          val intentStarter: ITikIntentStarter?)
        : RecyclerView.ViewHolder(itemView) {

        /**
         * Passed as the width argument to setViewRatio for the main image; subclasses can override
         * it to supply a measured width.
         */
        open val viewWidth = -1
            get() = field

        public open fun bindView(item: TikScreenItem) {
            // Relies on isForViewType having accepted the item, so the row is always an
            // INewsEventRow here.
            val row = item.row as INewsEventRow

            bindNewsRow(row)

            if (row.mediaItems != null && row.mediaItems.isNotEmpty()) {
                // The view count is set before bind so the row lays out one slot per media item.
                itemView.findViewById<TikMediaRowDynamicHighRect>(R.id.row_news_preview_image_row).setViewCount(row.mediaItems.size)
                val mediaRow = MediaRow()
                mediaRow.items = row.mediaItems
                itemView.findViewById<TikMediaRowDynamicHighRect>(R.id.row_news_preview_image_row).bind(mediaRow, imageLoader, intentStarter)
                itemView.findViewById<TikMediaRowDynamicHighRect>(R.id.row_news_preview_image_row).visibility = View.VISIBLE
            } else {
                // Hidden explicitly so a recycled holder does not keep the media of a previous
                // row.
                itemView.findViewById<TikMediaRowDynamicHighRect>(R.id.row_news_preview_image_row).visibility = View.GONE
            }

            // The client only gates whether embeds are shown; it is not passed on to loadEmbed.
            if (client != null && row.webEmbedItems != null && row.webEmbedItems.isNotEmpty()) {
                loadEmbed(itemView.context, row.webEmbedItems, imageLoader, intentStarter)
            } else {
                // Clearing the container stops a recycled holder from showing another row's
                // embeds.
                itemView.findViewById<LinearLayout>(R.id.row_news_embed_container).removeAllViews()
                itemView.findViewById<LinearLayout>(R.id.row_news_embed_container).visibility = View.GONE
            }
        }

        private fun bindNewsRow(item: INewsEventRow) {
            // A null or empty title hides the view rather than showing blank space.
            if (item.title.isNullOrEmpty()) {
                itemView.findViewById<AppCompatTextView>(R.id.row_news_preview_title).visibility = View.GONE
            } else {

                itemView.findViewById<AppCompatTextView>(R.id.row_news_preview_title).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.row_news_preview_title).text = item.title
            }

            if (item.text.isNullOrEmpty()) {
                itemView.findViewById<AppCompatTextView>(R.id.row_news_preview_text).visibility = View.GONE
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.row_news_preview_text).visibility = View.VISIBLE
                // The SPANNABLE buffer type is what makes the cast to Spannable below valid, so
                // the attribute spans can be applied in place.
                itemView.findViewById<AppCompatTextView>(R.id.row_news_preview_text).setText(item.text, TextView.BufferType.SPANNABLE)
                itemView.findViewById<AppCompatTextView>(R.id.row_news_preview_text).setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.tickaroo_text_link_color))

                val spannable = itemView.findViewById<AppCompatTextView>(R.id.row_news_preview_text).text as Spannable

                //apply styles
                if (item.attrs != null && item.attrs.isNotEmpty()) {
                    // Each attribute is assumed to be an AbstractSpan and is applied to the same
                    // spannable text.
                    item.attrs.forEach { attribute -> TikSpanUtils.setSpanFromAttrs(itemView.context, spannable, attribute as AbstractSpan) }
                }

                // Links are made clickable only when the starter accepts UrlRef targets. A link
                // tap becomes a UrlRef intent, and a tap elsewhere in the text is forwarded to the
                // row via performClick, so the row click handler still fires.
                if (intentStarter != null && intentStarter.isValidReftype(UrlRef::class.java!!)) {
                    TikLinkMovementMethod.autoLink(itemView.findViewById<AppCompatTextView>(R.id.row_news_preview_text), object : TikLinkMovementMethod.OnClickListener {
                        override fun onLinkClicked(link: String) {
                            val urlRef = UrlRef()
                            urlRef.url = link
                            intentStarter.startIntent(urlRef, null)
                        }

                        override fun onClicked() {
                            itemView.performClick()
                        }
                    })
                }
            }

            //Apply ratio to main image
            if (item.getMainMediaItem()?.preview != null) {
                itemView.findViewById<TikMediaViewRect>(R.id.row_news_preview_image).visibility = View.VISIBLE
                // Falls back to 1.0 when the preview has no ratio.
                val aspectRatio = if (item.getMainMediaItem()?.previewRatio != null) item.getMainMediaItem()?.previewRatio!!.getImageRatio() else 1.0
                // Ratios below 1.0 are raised to 1.0, so 0.75 becomes 1.0 and the square tag below
                // is set, while 1.5 stays 1.5.
                val finalRatio = Math.max(1.0, aspectRatio)

                //For a 1:1 (square) ratio, tag the image so that it is not transformed
                if (finalRatio == 1.0) {
                    // Only the square case sets this tag. Other ratios clear it, so a recycled
                    // holder does not keep it.
                    itemView.findViewById<TikMediaViewRect>(R.id.row_news_preview_image).findViewById<View>(R.id.row_media_item_image).setTag(R.id.dont_transform_tag_index, itemView.context.resources.getString(R.string.dontTransformTag))
                } else {
                    itemView.findViewById<TikMediaViewRect>(R.id.row_news_preview_image).findViewById<View>(R.id.row_media_item_image).setTag(R.id.dont_transform_tag_index, null)
                }

                // The view is sized from the ratio before the image is bound.
                itemView.findViewById<TikMediaViewRect>(R.id.row_news_preview_image).setViewRatio(finalRatio, viewWidth)

                itemView.findViewById<TikMediaViewRect>(R.id.row_news_preview_image).bind(item.getMainMediaItem(), imageLoader, intentStarter);
            } else {
                // Hidden for rows without a main preview so recycled holders do not show a stale
                // image.
                itemView.findViewById<TikMediaViewRect>(R.id.row_news_preview_image).visibility = View.GONE
            }

            // The row click reports a CLICK_EVENT with this row to the starter, and does nothing
            // when there is no starter.
            itemView.setOnClickListener { view ->
                intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, item)
            }

            itemView.background = getSelectableDrawable(
                    ContextCompat.getColor(itemView.context, R.color.link_color),
                    ContextCompat.getColor(itemView.context, R.color.controller))

            // Must come after setOnClickListener, which makes the view clickable; this line then
            // limits clicks to rows that have a starter and a ref.
            itemView.isClickable = intentStarter != null && item.ref != null
        }

        /**
         * Rebuilds the embed container from the given items, one TikAmateureEmbedView per item, in
         * array order.
         */
        private fun loadEmbed(context: Context, webEmbeds: Array<IRowWebEmbedItem>, imageLoader: ITikImageLoader, starter: ITikIntentStarter?) {
            // Removing the old views first means rebinding never duplicates embeds.
            itemView.findViewById<LinearLayout>(R.id.row_news_embed_container).removeAllViews()
            // bindView only calls this with a non-empty array, so the else branch only matters for
            // other callers.
            if (webEmbeds.isNotEmpty()) {
                itemView.findViewById<LinearLayout>(R.id.row_news_embed_container).visibility = View.VISIBLE
                for (i in webEmbeds.indices) {
                    // Each view is added before its content is known, so asynchronously loaded
                    // embeds still keep the array order.
                    val embedView = TikAmateureEmbedView(itemView.context)
                    embedView.imageLoader = imageLoader
                    itemView.findViewById<LinearLayout>(R.id.row_news_embed_container).addView(embedView)

                    if (webEmbeds[i].oembed != null) {
                        // Inline oembed data is shown at once without a network call.
                        embedView.setEmbedIoObject(webEmbeds[i].oembed)
                        if (starter != null && starter.isValidReftype(UrlRef::class.java)) {
                            embedView.setOnClickListener {
                                // The click opens the item's ref and passes the embed's domain
                                // name along.
                                starter.startIntent(webEmbeds[i].ref, webEmbeds[i].oembed.domainName)
                            }
                        }
                    } else {
                        // Assumes that items without oembed data always carry a UrlRef.
                        val urlRef = webEmbeds[i].ref as UrlRef
                        if (!urlRef.url.isNullOrEmpty()) {
                            // The embed is fetched on the IO scheduler and applied on the main
                            // thread; failures go to an empty handler, so the view stays empty.
                            TickarooApiProvider.getSingleton(context).webEmbed(urlRef.url)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ ioEmbed ->
                                        embedView.setEmbedObject(ioEmbed)
                                        // Click handling is gated the same way as for inline
                                        // embeds, and is attached only after the fetched data
                                        // arrives.
                                        if (starter != null && starter.isValidReftype(UrlRef::class.java)) {
                                            embedView.setOnClickListener { embedView -> starter.startIntent(webEmbeds[i].ref, ioEmbed.domainName) }
                                        }
                                    }, {})
                        }
                    }

                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.row_news_embed_container).visibility = View.GONE
            }
        }
    }
}
