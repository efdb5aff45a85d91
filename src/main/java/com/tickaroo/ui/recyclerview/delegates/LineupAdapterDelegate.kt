/*
 * Renders lineup rows of a screen list as expandable cards: the delegate claims items whose row is
 * an ILineupRow, creates a LineupViewHolder from the configured layout and passes each bind to it.
 * Binding runs downward through three holders. LineupViewHolder fills one container with a view
 * per group and a button per menu action. Each PositionHolder adds a view per player, and each
 * PlayerHolder appends event icons through the shared image loader. After filling, the card is
 * marked expanded and the container's unconstrained height is measured and stored.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.flexbox.FlexboxLayout
import com.tickaroo.apimodel.ILineupRow
import com.tickaroo.apimodel.IRowLineupGroup
import com.tickaroo.apimodel.IRowPlayer
import com.tickaroo.apimodel.IRubikMenuAction
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.ext.toPx
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import com.tickaroo.ui.recyclerview.utils.animation.TikMaterialInterpolator
import kotlinx.android.synthetic.main.row_form_button_big_fat_text.view.*
import kotlinx.android.synthetic.main.row_lineup.view.*
import kotlinx.android.synthetic.main.row_lineup_position.view.*
import kotlinx.android.synthetic.main.row_lineup_position_player.view.*

class LineupAdapterDelegate @JvmOverloads constructor(
    activity: Activity,
    private val screenActionDelegate: ITikScreenActionDelegate?,
    val imageLoader: ITikImageLoader,
    private val tintBackgroundColor: Int = R.color.tickaroo_primary_color,
    @LayoutRes val layoutResId: Int = R.layout.row_lineup
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, LineupAdapterDelegate.LineupViewHolder>(activity) {

    // Only items whose row is an ILineupRow are claimed, which is what lets the unchecked cast in
    // onBindViewHolder succeed.
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is ILineupRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): LineupViewHolder {
        // The view is inflated without attaching it to the parent. The tint color resource and
        // image loader are handed over once and kept by the holder for all later binds.
        return LineupViewHolder(inflater.inflate(layoutResId, parent, false), tintBackgroundColor, imageLoader)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: LineupViewHolder) {
        viewHolder.bind(item.row as ILineupRow, inflater, screenActionDelegate)
    }

    /**
     * ViewHolder for lineup row
     */
    class LineupViewHolder(itemView: View, tintBackgroundColor: Int, val imageLoader: ITikImageLoader) : TikCardViewHolder(itemView) {

        /**
         * Expansion state of the card, switched on at the end of every bind.
         */
        private var isExpanded = false

        /**
         * Rotation animations for the icon
         */
        private val animationDuration = 300
        /**
         * Both animators target the rotation of the same icon and run for animationDuration
         * milliseconds. They are built once per holder in init and reused across binds.
         */
        private var openAnim: ObjectAnimator
        private var closeAnim: ObjectAnimator

        /**
         * The dynamic height of the lineup
         */
        private var lineupHeight: Int

        /**
         * lineupHeight holds -1 until the first bind measures the container.
         */
        init {
            // The arrow icon starts hidden, and its drawable is tinted with the color resolved
            // from the tintBackgroundColor resource id.
            itemView.row_lineup_icon.visibility = View.GONE
            DrawableCompat.setTint(itemView.row_lineup_icon.drawable, ContextCompat.getColor(itemView.context, tintBackgroundColor))

            // Opening turns the icon from 0 to 180 degrees and closing turns it back, so running
            // them in turn flips it between the two positions.
            openAnim = ObjectAnimator.ofFloat(itemView.row_lineup_icon, "rotation", 0.0f, 180.0f)
            openAnim.duration = animationDuration.toLong()
            openAnim.interpolator = TikMaterialInterpolator()
            closeAnim = ObjectAnimator.ofFloat(itemView.row_lineup_icon, "rotation", 180.0f, 0.0f)
            closeAnim.duration = animationDuration.toLong()
            closeAnim.interpolator = TikMaterialInterpolator()

            lineupHeight = -1
        }

        /**
         * Fills the card with the groups and menu actions of the row and shows it expanded
         */
        fun bind(row: ILineupRow, inflater: LayoutInflater, screenActionDelegate: ITikScreenActionDelegate?) {
            itemView.apply {
                val title = row.opponent.title

                // Holders are recycled, so the views of the previously bound row are removed
                // first. Without this, groups and buttons from earlier rows would pile up.
                row_lineup_container.removeAllViews()
                row_lineup_title.text = title

                // A null groups list adds no position views. Each group view is inflated with the
                // container as parent for its layout params, but it is added only after
                // PositionHolder has filled it.
                row.groups?.forEach { group ->
                    val groupView = inflater.inflate(R.layout.row_lineup_position, row_lineup_container, false)

                    PositionHolder(groupView).apply {
                        bind(group, inflater)
                    }
                    row_lineup_container.addView(groupView)
                }

                // Buttons follow the groups in the same container, one per menu item, in menu
                // order. A null menu or item list adds none.
                row.menu?.items?.let { items ->
                    if (items.isNotEmpty()) {
                        items.forEach { action ->
                            val actionButton = inflater.inflate(R.layout.row_form_button_big_fat_text, row_lineup_container, false) as LinearLayout

                            actionButton.row_form_string_textinputlayout.text = action.title

                            // Only IRubikMenuAction items get a click listener, which forwards a
                            // click event with the action to the screen action delegate when one
                            // is set. Other items are shown but do nothing when tapped.
                            if (action is IRubikMenuAction) {
                                actionButton.setOnClickListener {
                                    screenActionDelegate?.didInteract(IUIEventWrapper.CLICK_EVENT, action)
                                }
                            }

                            row_lineup_container.addView(actionButton)
                        }
                    }
                }

                row_lineup_container.visibility = View.VISIBLE
                isExpanded = true

                // An empty View is appended as the container's last child before measuring.
                row_lineup_container.addView(View(context))
                // Measuring with UNSPECIFIED on both axes gives the height the content wants with
                // no parent limit. lineupHeight is therefore the natural height of everything
                // added above, independent of the RecyclerView's bounds.
                row_lineup_container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                lineupHeight = row_lineup_container.measuredHeight
            }
        }

        /**
         * PositionHolder for the view of a position
         */
        inner class PositionHolder(val view: View) {

            /**
             * Each call works on a freshly inflated group view, so its player container starts
             * empty and needs no clearing.
             */
            fun bind(group: IRowLineupGroup, inflater: LayoutInflater) {
                view.apply {

                    val title = group.title
                    row_lineup_position_title.text = title

                    // Players are added in list order, and a group with no players shows only its
                    // title.
                    group.players.forEach { player ->
                        val playerView = inflater.inflate(R.layout.row_lineup_position_player, row_lineup_position_container, false)

                        PlayerHolder(playerView).apply {
                            bind(player)
                        }

                        row_lineup_position_container.addView(playerView)
                    }
                }
            }

            /**
             * The player holder of a view
             */
            inner class PlayerHolder(val view: View) {
                private var margin: Int
                private var imageDimensions: Int

                init {
                    // The icon size comes from a dimension resource and is truncated to whole
                    // pixels by toInt.
                    imageDimensions = view.context.resources.getDimension(R.dimen.row_lineup_position_icon_size).toInt()
                    margin = 5.toPx(view.context)
                }

                fun bind(player: IRowPlayer) {
                    view.apply {
                        val title = player.title
                        row_lineup_position_player_name.text = title

                        // A null or empty eventIcons list adds no images, so the player shows only
                        // the name.
                        player.eventIcons?.let { eventIcons ->
                            if (eventIcons.isNotEmpty()) {
                                eventIcons.forEach { eventIcon ->
                                    val eventImage = ImageView(view.context)
                                    // Each icon view is imageDimensions plus margin wide and
                                    // imageDimensions high. The right padding of margin leaves a
                                    // square of imageDimensions for the image. For example, a size
                                    // of 20 and a margin of 5 give a 25x20 view with 20x20 for the
                                    // image and a 5 px gap before the next icon.
                                    eventImage.layoutParams = FlexboxLayout.LayoutParams(imageDimensions + margin, imageDimensions)
                                    eventImage.setPadding(0, 0, margin, 0)

                                    // The image view is attached to the layout before the loader
                                    // is asked to fill it.
                                    row_lineup_position_player_container.addView(eventImage)

                                    imageLoader.loadImage(view.context, eventIcon, eventImage)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
