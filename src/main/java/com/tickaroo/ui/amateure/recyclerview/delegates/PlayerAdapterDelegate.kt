/*
 * Shows player rows, and location rows that have no latitude, in a RecyclerView using one layout.
 * isForViewType chooses the items, onCreateViewHolder inflates the layout passed at construction,
 * and onBindViewHolder passes the row to ProfileViewHolder.bindView. bindView fills the name,
 * info, shirt number, transfer markers, image and click handling. Holders are recycled, so each
 * branch sets the visibility and image of the views it uses rather than trusting their earlier
 * state.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.apimodel.IAbstractRow
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.ILocationRow
import com.tickaroo.apimodel.IPlayerRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.enterprisemodel.IAdminPlayerRow
import com.tickaroo.enterprisemodel.PlayerTransferStatus
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.amateure.recyclerview.common.SingleClickListener
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_player.*

open class PlayerAdapterDelegate @JvmOverloads constructor(
        activity: Activity,
        val imageLoader: ITikImageLoader,
        val intentStarter: ITikIntentStarter? = null,
        @LayoutRes val layoutResId: Int = R.layout.row_player)
    : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, PlayerAdapterDelegate.ProfileViewHolder>(activity) {


    override fun isForViewType(item: TikScreenItem, items: MutableList<TikScreenItem>, position: Int): Boolean {

        // This check comes before the when, so such a row is refused even if it would also match
        // one of the types accepted below.
        if (item.row is IAdminPlayerRow) return false

        // A location row is accepted only when lat is null or empty. For example, lat "" gives
        // true and lat "48.1" gives false.
        return when (item.row) {
            is IPlayerRow -> true
            is ILocationRow -> (item.row as? ILocationRow)?.lat.isNullOrEmpty()

            else -> false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ProfileViewHolder {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        val view = inflater.inflate(layoutResId, parent, false)
        return ProfileViewHolder(view)
    }


    override fun onBindViewHolder(item: TikScreenItem, viewHolder: ProfileViewHolder) {
        // The cast matches what isForViewType accepts. bindView has no branch for other row types,
        // so it would leave the views untouched.
        viewHolder.bindView(item.row as IAbstractRow)
    }

    inner class ProfileViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * There is one listener per holder, and it is reused across binds. Each bind only replaces
         * the function it runs.
         */
        private val singleClickListener = SingleClickListener()

        fun bindView(playerRow: IAbstractRow) {

            /**
             * PLAYER ROWS
             */
            if(playerRow is IPlayerRow) {
                row_profile_name.text = playerRow.title

                // Info data
                row_profile_info.visibility = if (playerRow.subtitle.isNullOrEmpty()) View.GONE else {
                    // The text is written only when the view is shown, so a hidden info view may
                    // still hold the previous row's text.
                    row_profile_info.text = playerRow.subtitle
                    View.VISIBLE
                }

                // Shirt data
                row_profile_shirt_number.text = playerRow.shirtNumber
                // This is set to VISIBLE explicitly because the location branch hides the same
                // view on a holder that may be reused.
                row_profile_shirt_number.visibility = View.VISIBLE

                // Transfer data

                val transferStatus = if (playerRow !is com.tickaroo.enterprisemodel.IPlayerRow) null else playerRow.transferStatus


                // Rows start at full opacity and are dimmed to 0.4 only for FutureTransferIn and
                // PastTransferOut.
                var alpha = 1.0f

                // A null status here means the row is not an enterprise player row. Incoming
                // statuses show only the in marker, and outgoing statuses show only the out
                // marker.
                when (transferStatus) {
                    null, PlayerTransferStatus.None -> {
                        row_profile_substitution_in.visibility = View.GONE
                        row_profile_substitution_out.visibility = View.GONE
                    }

                    PlayerTransferStatus.FutureTransferIn -> {
                        row_profile_substitution_in.visibility = View.VISIBLE
                        row_profile_substitution_out.visibility = View.GONE
                        alpha = 0.4f
                    }
                    PlayerTransferStatus.PastTransferIn -> {
                        row_profile_substitution_in.visibility = View.VISIBLE
                        row_profile_substitution_out.visibility = View.GONE
                    }
                    PlayerTransferStatus.FutureTransferOut -> {
                        row_profile_substitution_in.visibility = View.GONE
                        row_profile_substitution_out.visibility = View.VISIBLE
                    }
                    PlayerTransferStatus.PastTransferOut -> {
                        row_profile_substitution_in.visibility = View.GONE
                        row_profile_substitution_out.visibility = View.VISIBLE
                        alpha = 0.4f
                    }
                }

                // All six views get the alpha on every player bind, so a holder that was dimmed
                // before returns to 1.0 for an unaffected row.
                row_profile_image.alpha = alpha
                row_profile_name.alpha = alpha
                row_profile_substitution_in.alpha = alpha
                row_profile_substitution_out.alpha = alpha
                row_profile_info.alpha = alpha
                row_profile_shirt_number.alpha = alpha


                // Image
                if (playerRow.image?.imageUrl.isNullOrEmpty()) {
                    // Clearing the image keeps a recycled holder from showing the previous row's
                    // picture.
                    row_profile_image.setImageBitmap(null)
                } else {
                    // The !! holds because isNullOrEmpty returned false, which rules out a null
                    // image.
                    imageLoader.loadImage(itemView.context, playerRow.image!!.imageUrl, row_profile_image)
                }

                itemView.setOnClickListener(singleClickListener)

                // The lambda captures the row bound right now, so a later bind of this holder
                // redirects the click.
                singleClickListener.setClickFunction {
                    intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, playerRow as IApiObject)
                }

                // This must come after setOnClickListener, because Android marks a view clickable
                // when a listener is set. For example, with an intent starter present but ref
                // null, the row stays unclickable.
                itemView.isClickable = !(intentStarter === null || playerRow.ref == null)
            }/**
             * LOCATION ROWS
             */
            else if(playerRow is ILocationRow) {

                // Remove for Player
                row_profile_substitution_in.visibility = View.GONE
                // Location rows never show transfer markers, so both are hidden in case the holder
                // last showed a player.
                row_profile_substitution_out.visibility = View.GONE

                row_profile_name.text = playerRow.title


                row_profile_info.visibility = if (playerRow.subtitle.isNullOrEmpty()) View.GONE else {
                    row_profile_info.text = playerRow.subtitle
                    View.VISIBLE
                }

                row_profile_name.text = playerRow.title
                row_profile_info.text = playerRow.subtitle
                // The shirt number is hidden because location rows have none. The player branch
                // turns it back on.
                row_profile_shirt_number.visibility = View.GONE

                // As for player rows, the image is cleared when absent, but a non-null image
                // with an empty URL still goes to the loader.
                if (playerRow.image != null) {
                    imageLoader.loadImage(itemView.context, playerRow.image!!.imageUrl, row_profile_image)
                } else {
                    row_profile_image.setImageBitmap(null)
                }

                itemView.setOnClickListener(singleClickListener)

                singleClickListener.setClickFunction {
                    intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, playerRow as IApiObject)
                }

                // The same rule as for players applies here: without an intent starter or a ref,
                // the row is left unclickable.
                itemView.isClickable = !(intentStarter === null || playerRow.ref == null)

            }
        }
    }

}
