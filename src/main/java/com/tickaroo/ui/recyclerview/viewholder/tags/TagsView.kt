/*
 * Shows a row's tags as inflated chips inside a FlowLayout that is right-aligned, with spacing
 * taken from dimension resources. Each chip gets the tag's name and, when the tag has an image
 * with a non-empty URL, an icon loaded through the optional image loader.
 */
package com.tickaroo.ui.recyclerview.viewholder.tags

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.tickaroo.apimodel.ITag
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R

class TagsView : FlowLayout {
    /**
     * Set in the two-argument constructor, which the one-argument constructor delegates to, so it
     * is ready before addTag runs.
     */
    lateinit var inflater: LayoutInflater

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getMinimumHorizontalSpacing(): Int {
        return context.resources.getDimensionPixelSize(R.dimen.tags_minHorizontalSpacing)
    }

    override fun getVerticalSpacing(): Int {
        return context.resources.getDimensionPixelSize(R.dimen.tags_verticalSpaing)
    }

    override fun getGravity(): Gravity {
        return Gravity.RIGHT
    }

    fun addTag(tag: ITag, imageLoader: ITikImageLoader?) {
        // Inflated against this parent for its layout params but not attached; addView attaches it
        // once it is bound.
        val view = inflater.inflate(R.layout.row_event_tag, this, false)
        (view.findViewById<View>(R.id.row_event_tag_text) as AppCompatTextView).text =
            tag.name
        val tagImage = tag.image
        // The icon is shown only for a non-empty URL; with a null loader it stays visible but
        // nothing is loaded into it.
        if (tagImage != null && tagImage.imageUrl.length > 0) {
            view.findViewById<View>(R.id.row_event_tag_icon).visibility = VISIBLE
            imageLoader?.loadImage(
                view.context,
                tag.image.imageUrl,
                view.findViewById<View>(R.id.row_event_tag_icon) as ImageView
            )
        } else {
            // Hidden explicitly for tags without a usable image.
            view.findViewById<View>(R.id.row_event_tag_icon).visibility = GONE
        }
        addView(view)
    }

    /**
     * Appends without clearing first, so rebinding needs clearViews beforehand to avoid duplicate
     * chips.
     */
    fun addTags(tags: Array<ITag>, imageLoader: ITikImageLoader?) {
        for (tag in tags) {
            addTag(tag, imageLoader)
        }
    }

    fun clearViews() {
        removeAllViews()
    }
}
