/*
 * Shows link rows as a title that may be clickable: the delegate claims items whose row is an
 * ILinkRow and binds each through LinkRowViewHolder with the optional intent starter. Whether a
 * click is wired up depends on two things: whether the intent starter accepts the class of the
 * row's ref, and which of the ripple or click_container views the inflated layout provides.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.apimodel.ILinkRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.tiklib.display.TikDimensionConverter
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import kotlinx.android.synthetic.main.row_link.view.*

class LinkRowAdapterDelegate @JvmOverloads constructor(
    activity: Activity,
    val intentStarter: ITikIntentStarter?,
    @LayoutRes val layoutResId: Int = R.layout.row_link
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, LinkRowAdapterDelegate.LinkRowViewHolder>(activity) {
    // Only ILinkRow rows are claimed, which the cast in onBindViewHolder relies on.
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is ILinkRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): LinkRowViewHolder {
        return LinkRowViewHolder(inflater.inflate(layoutResId, parent, false))
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: LinkRowViewHolder) {
        viewHolder.bindView(item.row as ILinkRow, intentStarter)
    }

    class LinkRowViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        fun bindView(linkRow: ILinkRow, intentStarter: ITikIntentStarter?) {
            itemView.apply {
                row_link_text.text = linkRow.title
                // Listeners from a previous binding are removed first because holders are
                // recycled. Both views are accessed null-safely since a given layout may lack
                // either one.
                ripple?.setOnClickListener(null)
                click_container?.setOnClickListener(null)
                // With no intent starter, or with a ref class it does not accept, the row stays a
                // plain title with no click listener.
                intentStarter?.let {
                    if (intentStarter.isValidReftype(linkRow.ref::class.java)) {
                        // When a ripple view is present, a click starts an intent directly for the
                        // ref, passing the row title along.
                        if (itemView.ripple != null) {
                            ripple.setOnClickListener { intentStarter.startIntent(linkRow.ref, linkRow.title) }
                        } else {
                            // Without a ripple view, click_container gets a selectable background
                            // in the link color with corners of 6 dp converted to pixels. Its
                            // click reports a click event carrying the whole row to the intent
                            // starter instead of starting an intent.
                            click_container.background = getSelectableDrawable(ContextCompat.getColor(context, R.color.link_color),
                                    radius = TikDimensionConverter.dpToPx(context, 6))
                            click_container.setOnClickListener {
                                intentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, linkRow)
                            }
                        }
                    }
                }
            }
        }
    }
}
