/*
 * Shows a link-preview card for an IOEmbed with a title, a description, a domain or provider name,
 * an image and an optional title color. The constructor inflates the layout into this LinearLayout
 * and applies default colors, and then one of the two setters fills the child views. imageLoader
 * must be assigned before a setter runs, or no image is loaded. setEmbedIoObject also falls back
 * to the embed's image object for the URL and applies its aspect ratio, while setEmbedObject uses
 * only imageUrl.
 */
package com.tickaroo.ui.amateure.views

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.tickaroo.apimodel.IOEmbed
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.ext.getImageRatio
import com.tickaroo.ui.ext.setViewRatio
import com.tickaroo.ui.ext.toPx
import com.tickaroo.ui.views.TikSlabBoldTextView
import com.tickaroo.ui.views.TikSlabRegularTextView

class TikAmateureEmbedView(context: Context) : LinearLayout(context){

    var imageLoader: ITikImageLoader? = null

    init {
        // Attaching the layout to this is what lets the later findViewById calls find the card's
        // children.
        LayoutInflater.from(context).inflate(R.layout.amateur_embed_view, this, true)
        orientation = VERTICAL
        resetColors()
    }

    private fun setError() {
        // A missing embed leaves the view unchanged.
    }

    fun setEmbedIoObject(embed: IOEmbed?) {
        // The top margin is set only when the current layout params are margin params, so the view
        // must already have params from its parent for the spacing to apply. A null embed stops
        // here and leaves the views unchanged.
        if (embed != null) {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = 5.toPx(context)
            }
        } else {
            setError()
            return
        }

        findViewById<TikSlabBoldTextView>(R.id.embed_view_title).text = embed.title
        findViewById<TikSlabRegularTextView>(R.id.embed_view_subtitle).text = embed.descriptionText
        // domainName is used when present, and providerName only when domainName is null, not when
        // it is empty.
        findViewById<AppCompatTextView>(R.id.embed_view_domain).text = embed.domainName
                ?: embed.providerName
        val imageUrl = embed.imageUrl ?: embed.imageObject?.imageUrl
        imageLoader?.loadImage(context, imageUrl, findViewById(R.id.embed_view_image))
        findViewById<ImageView>(R.id.embed_view_image).setViewRatio(embed.imageObject?.imageRatio?.getImageRatio())
        // Color.parseColor throws IllegalArgumentException for a non-empty string it cannot parse.
        // A null or empty color keeps the title color set by resetColors.
        embed.color?.takeIf { it.isNotEmpty() }?.apply {
            val color = Color.parseColor(this)
            findViewById<TikSlabBoldTextView>(R.id.embed_view_title).setTextColor(color)
        }
    }

    fun setEmbedObject(result: IOEmbed?) {
        if (result != null) {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = 5.toPx(context)
            }
        } else {
            setError()
            return
        }

        findViewById<TikSlabBoldTextView>(R.id.embed_view_title).text = result.title
        findViewById<TikSlabRegularTextView>(R.id.embed_view_subtitle).text = result.descriptionText
        findViewById<AppCompatTextView>(R.id.embed_view_domain).text = result.domainName
                ?: result.providerName
        imageLoader?.loadImage(context, result.imageUrl, findViewById<ImageView>(R.id.embed_view_image))
        result.color?.takeIf { it.isNotEmpty() }?.apply {
            val color = Color.parseColor(this)
            findViewById<TikSlabBoldTextView>(R.id.embed_view_title).setTextColor(color)
        }

    }

    private fun resetColors(){
        findViewById<TikSlabBoldTextView>(R.id.embed_view_title).setTextColor(ContextCompat.getColor(context, com.tickaroo.ui.R.color.textColor_content))
        setBackgroundResource(R.drawable.amateur_embed_background)
    }
}
