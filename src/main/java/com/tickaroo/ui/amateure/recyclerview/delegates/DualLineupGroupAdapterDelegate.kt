/*
 * Renders two opposing lineups side by side, one group per column with a title and one entry per
 * player. bindView clears both column containers and rebuilds them on each bind. For each player
 * it builds a wrapping FlexboxLayout from createFlexbox, adds the name through addTitle and then
 * one hexagon icon per event through createIcon. The left column is built in reverse row direction
 * so it grows from the centre outward. The holder computes its icon sizes once and shares them
 * across all rows it binds.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.tickaroo.apimodel.IDualLineupGroupRow
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.ext.toPx
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate

/**
 * Adapterdelegate for an lineup info row.
 *
 * Funktionsweise:
 * Es wird ein [FlexboxLayout] verwendet, um Elemente in Zeilen anzuordnen.
 * Jeder Spieler bekommt ein eigenes Flexbox-Element mit seinem Titel und seinen Event-Icons.
 * Die linke Spalte ist von rechts nach links sortiert, die rechte Spalte von links nach rechts.
 * Beide Flexbox-Elemente wrappen ihre Elemente.
 *
 */
class DualLineupGroupAdapterDelegate(
        activity: Activity,
        val imageLoader:ITikImageLoader,
        val layoutResId: Int = R.layout.row_dual_lineup_group) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, DualLineupGroupAdapterDelegate.DualLineupGroupViewHolder>(activity) {
    /**
     * The cast holds because isForViewType only accepts IDualLineupGroupRow items.
     */
    override fun onBindViewHolder(item: TikScreenItem, viewHolder: DualLineupGroupViewHolder) {
        viewHolder.bindView(item.row as IDualLineupGroupRow)
    }

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IDualLineupGroupRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): DualLineupGroupViewHolder {
        val view = inflater.inflate(layoutResId, parent, false)
        return DualLineupGroupViewHolder(view)
    }


    /**
     * ViewHolder representing a dual lineup group row.
     * Functionality:
     * Stores inside the linearlayout flexbox-parents for left and right side.
     *
     */
    inner class DualLineupGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * Icon size in pixels, truncated to an Int for layout params.
         */
        private val imageDimensions = itemView.context.resources.getDimension(R.dimen.row_lineup_position_icon_size).toInt()

        private val margin = 2.toPx( itemView.context)
        /**
         * For example, with a 4 px margin and a 24 px icon, imageWidth = 2*4 + 24 = 32.
         */
        private val imageWidth = 2*margin + imageDimensions
        /**
         * With the same numbers, the height is (1.127*32).toInt() = 36, because 36.064 is
         * truncated. It is also used as the title height so that name and icons share one row
         * height.
         */
        private val imageHeight = (1.127*(2*margin + imageDimensions)).toInt()



        /**
         * Each icon gets its own ImageView with the hexagon drawable as background and margin
         * padding on all sides, so the loaded image sits inset inside the hexagon.
         */
        private fun createIcon(context: Context, eventIcon: String):ImageView{
            val view = ImageView(context)
            view.layoutParams = FlexboxLayout.LayoutParams(imageWidth, imageHeight)
            view.setPadding(margin, margin, margin, margin)
            view.setBackgroundResource(R.drawable.ic_hexagon)
            imageLoader.loadImage(context, eventIcon, view)
            return view
        }

        /**
         * The padding sits on the side facing the icons. On the left column the flexbox is
         * reversed, so icons lie left of the title; on the right column they lie to its right.
         * 2*margin separates the name from the first icon.
         */
        private fun addTitle(context: Context, playerTitle: String, parent:ViewGroup, left: Boolean = true) {
            val textView = TextView(context)
            textView.text = playerTitle
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            if(left) {
                textView.setPadding(2 * margin, 0, 0, 0)
            }
            else {
                textView.setPadding(0, 0, 2 * margin, 0)
            }
            // Single line with end ellipsis keeps a long name from raising the row height; width
            // wraps its content, height equals an icon's.
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, imageHeight)
            parent.addView(textView, params)
        }

        /**
         * Children wrap onto new lines when the column is too narrow, and alignItems CENTER
         * centres the title and icons vertically within each line.
         */
        private fun createFlexbox(context: Context, alignContent: Int, flexDirection: Int): FlexboxLayout {
            val flexbox = FlexboxLayout(context)
            flexbox.alignContent = alignContent
            flexbox.flexDirection = flexDirection
            flexbox.flexWrap = FlexWrap.WRAP
            flexbox.alignItems = AlignItems.CENTER

            return flexbox
        }

        fun bindView(item: IDualLineupGroupRow) {
            itemView.findViewById<AppCompatTextView>(R.id.row_dual_lineup_title_left)
                    .text = item.opponent1Group.title
            itemView.findViewById<AppCompatTextView>(R.id.row_dual_lineup_title_right)
                    .text = item.opponent2Group.title
            // Clearing both containers first is needed because the holder is recycled; without it,
            // flexboxes from earlier binds would pile up under the new ones.
            itemView.findViewById<LinearLayout>(R.id.row_dual_lineup_container_left).removeAllViews()
            itemView.findViewById<LinearLayout>(R.id.row_dual_lineup_container_right).removeAllViews()


            // A null players list leaves the column empty, and a null eventIcons list gives a
            // title with no icons.
            item.opponent1Group.players?.forEach { player ->
                val flexbox = createFlexbox(itemView.context, AlignContent.FLEX_END, FlexDirection.ROW_REVERSE)
                addTitle(itemView.context, player.title, flexbox)
                player.eventIcons?.forEach { eventIcon ->
                    flexbox.addView(createIcon(itemView.context, eventIcon))
                }
                // The left flexbox is added with the item view's layout params, while the right
                // column below uses the container's default params.
                itemView.findViewById<LinearLayout>(R.id.row_dual_lineup_container_left).addView(flexbox, itemView.layoutParams)


            }

            item.opponent2Group.players?.forEach { player ->
                val flexbox = createFlexbox(itemView.context, AlignContent.FLEX_START, FlexDirection.ROW)
                addTitle(itemView.context, player.title, flexbox, false)
                player.eventIcons?.forEach { eventIcon ->
                    flexbox.addView(createIcon(itemView.context, eventIcon))
                }

                itemView.findViewById<LinearLayout>(R.id.row_dual_lineup_container_right).addView(flexbox)
            }

        }
    }


}
