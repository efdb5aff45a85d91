/*
 * Renders one game event as a row in a vertical timeline. The delegate claims screen items whose
 * row is an IGameEventRow, inflates the configured layout and hands the row to
 * GameEventViewHolder.bindView. Binding sets the connector lines, then the icon background and
 * image, then fills either the left or the right column with player names and the live minute
 * while hiding the other column. Each branch writes the visibility of every view it touches,
 * because a recycled holder keeps whatever an earlier row left. A tap on the whole row is reported
 * through the optional intentStarter as a click event that carries the row.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.apimodel.GameEventRowIconAppearance
import com.tickaroo.apimodel.GameEventRowLineAppearance
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IGameEventRow
import com.tickaroo.apimodel.ILiveState
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate

/**
 * layoutResId can point at another layout, but that layout must still contain every view id that
 * bindView looks up. Otherwise findViewById finds nothing and the first property access on that
 * view throws.
 */
class GameEventAdapterDelegate(activity: Activity,
                               val imageLoader: ITikImageLoader,
                               val intentStarter: ITikIntentStarter?,
                               val layoutResId: Int = R.layout.row_game_event) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, GameEventAdapterDelegate.GameEventViewHolder>(activity) {

    override fun onCreateViewHolder(parent: ViewGroup): GameEventViewHolder {
        return GameEventViewHolder(inflater.inflate(layoutResId, parent, false))
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: GameEventViewHolder) {
        // The cast holds only because isForViewType accepted the same item; any other row type
        // reaching this method would throw ClassCastException.
        viewHolder.bindView(item.row as IGameEventRow)
    }

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IGameEventRow
    }

    /**
     * Declared inner so that bindView can reach the delegate's imageLoader and intentStarter.
     */
    inner class GameEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Runs on every bind, so the click listener is replaced each time and always refers to the
         * row currently shown. With a null intentStarter a tap does nothing.
         */
        fun bindView(item: IGameEventRow) {
            itemView.setOnClickListener {
                intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, item as IApiObject)
            }

            // Timeline connector lines above and below the icon
            if (item.lineAppearance?.contains(GameEventRowLineAppearance.SkipBottom.internalValue) == true) {
                // SkipBottom is tested first, so a row listing both SkipBottom and SkipTop keeps
                // the top line and drops the bottom one. A null or unmatched lineAppearance shows
                // both lines.
                itemView.findViewById<View>(R.id.row_game_event_line_top).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.row_game_event_line_bottom).visibility = View.GONE
            } else if (item.lineAppearance?.contains(GameEventRowLineAppearance.SkipTop.internalValue) == true) {
                itemView.findViewById<View>(R.id.row_game_event_line_top).visibility = View.GONE
                itemView.findViewById<View>(R.id.row_game_event_line_bottom).visibility = View.VISIBLE
            } else {
                itemView.findViewById<View>(R.id.row_game_event_line_top).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.row_game_event_line_bottom).visibility = View.VISIBLE
            }

            // Only the first matching appearance applies, in the order Clear, Hexagon, Circle, and
            // each of these three hides the center line. A null or unmatched iconAppearance clears
            // the background and shows the center line behind the icon.
            if (item.iconAppearance?.contains(GameEventRowIconAppearance.Clear.internalValue) == true) {
                itemView.findViewById<ImageView>(R.id.row_game_event_icon).background = null
                itemView.findViewById<View>(R.id.row_game_event_line_center).visibility = View.GONE
            } else if (item.iconAppearance?.contains(GameEventRowIconAppearance.Hexagon.internalValue) == true) {
                itemView.findViewById<ImageView>(R.id.row_game_event_icon).setBackgroundResource(R.drawable.ic_hexagon)
                itemView.findViewById<View>(R.id.row_game_event_line_center).visibility = View.GONE
            } else if (item.iconAppearance?.contains(GameEventRowIconAppearance.Circle.internalValue) == true) {
                itemView.findViewById<ImageView>(R.id.row_game_event_icon).setBackgroundResource(R.drawable.circle_with_hexagon_ratio)
                itemView.findViewById<View>(R.id.row_game_event_line_center).visibility = View.GONE
            } else {
                itemView.findViewById<ImageView>(R.id.row_game_event_icon).background = null
                itemView.findViewById<View>(R.id.row_game_event_line_center).visibility = View.VISIBLE
            }

            // The background shape is set before the image loads, so the shape stays behind
            // whatever the loader draws into the view.
            imageLoader.loadImage(itemView.context, item.icon, itemView.findViewById<ImageView>(R.id.row_game_event_icon))

            // Opponent 1 events are shown on the left side, others on the right
            if (item.isOpponent1) {
                // In the left-column case the right-hand views become INVISIBLE rather than GONE,
                // so they still take up their space in the layout.
                itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player1_right).visibility = View.INVISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player2_right).visibility = View.INVISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.row_game_event_time_right).visibility = View.INVISIBLE

                if (item.player1?.title.isNullOrEmpty()) {
                    // An empty player1 uses INVISIBLE and keeps its slot, while an empty player2
                    // below uses GONE and collapses. In both cases the hidden view keeps its old
                    // text.
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player1_left).visibility = View.INVISIBLE
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player1_left).text = item.player1?.title
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player1_left).visibility = View.VISIBLE
                }

                if (item.player2?.title.isNullOrEmpty()) {
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player2_left).visibility = View.GONE
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player2_left).text = item.player2?.title
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player2_left).visibility = View.VISIBLE
                }

                if (item.state is ILiveState) {
                    // Each apostrophe in the live text is replaced by the configured minute
                    // suffix, so "45'" becomes "45" followed by that suffix. A null text leaves
                    // the view empty. Any state that is not live hides the time but keeps its
                    // space.
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_time_left).text = (item.state as ILiveState).text?.replace("'", Tickaroo.getUiConfig().getMinuteSuffix())
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_time_left).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_time_left).visibility = View.INVISIBLE
                }
            } else {
                // This branch mirrors the left-column branch with the left and right ids swapped,
                // and it follows the same INVISIBLE and GONE rules.
                itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player1_left).visibility = View.INVISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player2_left).visibility = View.INVISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.row_game_event_time_left).visibility = View.INVISIBLE

                if (item.player1?.title.isNullOrEmpty()) {
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player1_right).visibility = View.INVISIBLE
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player1_right).text = item.player1?.title
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player1_right).visibility = View.VISIBLE
                }

                if (item.player2?.title.isNullOrEmpty()) {
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player2_right).visibility = View.GONE
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player2_right).text = item.player2?.title
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_player2_right).visibility = View.VISIBLE
                }

                if (item.state is ILiveState) {
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_time_right).text = (item.state as ILiveState).text?.replace("'", Tickaroo.getUiConfig().getMinuteSuffix())
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_time_right).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.row_game_event_time_right).visibility = View.INVISIBLE
                }
            }
        }
    }
}
